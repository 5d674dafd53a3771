package com.telmeno.core.adcore.ad.statistics.bean;

import org.json.JSONObject;

/** Why the show/click limit held back an ad: its message and the limit data. */
public class AdShowAndClickLimitBean {
    private String limitMessage;
    private JSONObject limitData;

    public String getLimitMessage() {
        return limitMessage;
    }

    public JSONObject getLimitData() {
        return limitData;
    }
}

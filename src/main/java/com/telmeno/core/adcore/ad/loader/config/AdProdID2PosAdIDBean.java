package com.telmeno.core.adcore.ad.loader.config;

/** One row of the back end's product-id to position-id map. */
public class AdProdID2PosAdIDBean {
    public String adProductId;
    public String adPositionId;
}

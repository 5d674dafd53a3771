package com.telmeno.core.adcore.ad.data;

import java.util.List;

/** The positions the back end asks to preload. */
public class PreLoadBean {
    public List<String> positions;
}

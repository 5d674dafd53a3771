package com.syvetor.basis.componentprovider.syh;

/**
 * Server configuration kept by {@link ConfigCache}: the video count and the eCPM list (parsed by fastjson).
 */
public class ConfigBean {
    public long videoTimes;
    public String ecpmList;
}

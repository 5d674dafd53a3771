package com.telmeno.core.adcore.ad.statistics.bean;

/** A key/value event about one ad source. */
public class StatisticsEvent extends AdSourceInfo {
    private String eventKey;
    private String eventValue;

    public String getEventKey() {
        return eventKey;
    }

    public String getEventValue() {
        return eventValue;
    }
}

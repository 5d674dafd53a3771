/*
 * Extends AdSourceInfo with what one ad source did: its placement, style, request time, show and
 * click counts and result code. The summary totals are carried on every row.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

/** Shown-ad detail of one ad source: its placement and style, the request time, show/click counts and the result, plus the totals of the summary report. */
public class ShownAdDetailBean extends AdSourceInfo {
    private String adPlacement;
    /**
     * adSourceType is its own field beside the inherited sourceType, so getAdSourceType and
     * getSourceType can return different values.
     */
    private String adSourceType;
    private int adStyle;
    private String adId;
    private long requestTime;
    private int showCount;
    private int clickCount;
    private int resultCode;
    /**
     * The totals are stored fields, not computed from showCount and clickCount, so they hold
     * whatever the summary carried.
     */
    private int unitCount;
    private int totalShowCount;
    private int totalClickCount;
    private int totalRequestCount;

    public String getAdPlacement() {
        return adPlacement;
    }

    public String getAdSourceType() {
        return adSourceType;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public String getAdId() {
        return adId;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getResultCode() {
        return resultCode;
    }

    public int getUnitCount() {
        return unitCount;
    }

    public int getTotalShowCount() {
        return totalShowCount;
    }

    public int getTotalClickCount() {
        return totalClickCount;
    }

    public int getTotalRequestCount() {
        return totalRequestCount;
    }
}

/*
 * Holds the identity of one ad source within a position's strategy and request, read through
 * getters only. ShownAdDetailBean and StatisticsEvent extend it, so each shown-ad row and each
 * key/value event carries the same source, position, strategy and session ids.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

/** One ad source of a position as the statistics report it: the source, its slot in the strategy and the request it belongs to. */
public class AdSourceInfo {
    private String sourceId;
    private String sourceType;
    /**
     * Priority is a String here, so comparing two priorities as text puts "10" before "9".
     */
    private String priority;
    private String positionId;
    private int positionType;
    private int index;
    /**
     * The main source and position ids are stored apart from sourceId and positionId, and nothing
     * here fills one pair from the other.
     */
    private String mainSourceId;
    private String mainPositionId;
    private int level;
    private String configId;
    private String strategyId;
    private String strategyName;
    private String sessionId;
    private String requestId;

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getPriority() {
        return priority;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getIndex() {
        return index;
    }

    public String getMainSourceId() {
        return mainSourceId;
    }

    public String getMainPositionId() {
        return mainPositionId;
    }

    public int getLevel() {
        return level;
    }

    public String getConfigId() {
        return configId;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRequestId() {
        return requestId;
    }
}

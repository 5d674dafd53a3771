/*
 * Holds a drama's radar red packet state as fastjson fills it: a status code, counts and duration
 * of the packet, a big packet flag and the last view number.
 */
package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Radar (rebate) red packet state of a drama.
 */
public class RadarRedpackBean {
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "redPacketInfo")
    public RedPacketInfo redPacketInfo;
    @JSONField(name = "bigRedPacket")
    public int bigRedPacket;
    @JSONField(name = "lastViewNo")
    public int lastViewNo;

    public static class RedPacketInfo {
        @JSONField(name = "maxCount")
        public int maxCount;
        @JSONField(name = "count")
        public int count;
        @JSONField(name = "duration")
        public long duration;
    }
}

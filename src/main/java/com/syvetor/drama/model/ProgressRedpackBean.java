/*
 * Holds one episode's progress red packet as fastjson fills it: amounts as doubles, a list of
 * reward amounts, and a config of total and current counts, an animation type and balance texts.
 */
package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * Progress red packet of an episode: amount, the ring's progress and the reward amounts.
 */
public class ProgressRedpackBean {
    @JSONField(name = "episodeIndex")
    public int episodeIndex;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "dramaId")
    public long dramaId;
    @JSONField(name = "amount")
    public double amount;
    @JSONField(name = "totalAmount")
    public double totalAmount;
    @JSONField(name = "reward")
    public Reward reward;
    @JSONField(name = "config")
    public Config config;

    public static class Reward {
        @JSONField(name = "amounts")
        public List<Double> amounts;
    }

    public static class Config {
        /**
         * total and current are independent ints; nothing here keeps current within total or
         * guards a total of 0.
         */
        @JSONField(name = "total")
        public int total;
        @JSONField(name = "current")
        public int current;
        @JSONField(name = "animationType")
        public int animationType;
        @JSONField(name = "balanceInfos")
        public List<String> balanceInfos;
    }
}

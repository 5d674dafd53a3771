/*
 * Holds an award answer as fastjson fills it: each public field is bound to the JSON key named in
 * its annotation, so renaming a Java field leaves parsing intact, while changing a key name breaks
 * it. Most money amounts arrive as strings and counts as ints. The times, the user id and the
 * award count use boxed types, so a missing key can be told apart from zero.
 */
package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.drama.datacenter.DramaItem;

/**
 * Award answer of the back end (watch award, episode award, withdraw award).
 */
public class AwardBean {
    @JSONField(name = "ticketBalance")
    public int ticketBalance;//电影票余额
    @JSONField(name = "ticketCount")
    public int ticketCount;
    @JSONField(name = "addTicketCount")
    public int addTicketCount;
    /**
     * Money is kept as text, as the back end formats it; no arithmetic is done on it here.
     */
    @JSONField(name = "cashBalance")
    public String cashBalance;
    @JSONField(name = "coinBalance")
    public int coinBalance;
    @JSONField(name = "userLevel")
    public int userLevel;
    @JSONField(name = "levelProgress")
    public int levelProgress;
    @JSONField(name = "nextLevelTicket")
    public int nextLevelTicket;
    @JSONField(name = "withdrawAmount")
    public String withdrawAmount;
    @JSONField(name = "withdrawStatus")
    public int withdrawStatus;
    @JSONField(name = "coin")
    public int coin;
    @JSONField(name = "money")
    public String money;
    @JSONField(name = "ticket")
    public int ticket;
    @JSONField(name = "ticketMoney")
    public String ticketMoney;
    @JSONField(name = "awardCoin")
    public int awardCoin;
    @JSONField(name = "awardMoney")
    public String awardMoney;
    @JSONField(name = "awardTicket")
    public int awardTicket;
    @JSONField(name = "awardTicketMoney")
    public String awardTicketMoney;
    @JSONField(name = "withdrawLimit")
    public String withdrawLimit;
    @JSONField(name = "exp")
    public int exp;
    /**
     * Unlike the text amounts, price is a double, so a missing key reads as 0.0.
     */
    @JSONField(name = "price")
    public double price;
    @JSONField(name = "awardNo")
    public String awardNo;
    /**
     * Boxed, so a missing key leaves null rather than 0 and readers must check before unboxing.
     */
    @JSONField(name = "startTime")
    public Double startTime;
    @JSONField(name = "endTime")
    public Double endTime;
    @JSONField(name = "awardText")
    public String awardText;
    @JSONField(name = "startTimeText")
    public String startTimeText;
    @JSONField(name = "playTime")
    public Double playTime;
    @JSONField(name = "playDuration")
    public Double playDuration;
    /**
     * Boxed like the times above: null when the answer leaves the key out.
     */
    @JSONField(name = "userId")
    public Long userId;
    @JSONField(name = "awardCount")
    public Integer awardCount;
    /**
     * Primitive, unlike userId, so a missing key reads as 0.
     */
    @JSONField(name = "awardId")
    public long awardId;
    @JSONField(name = "awardName")
    public String awardName;
    /** The drama the answer belongs to, set by the caller, not parsed */
    @JSONField(serialize = false, deserialize = false)
    public DramaItem dramaItem;
}

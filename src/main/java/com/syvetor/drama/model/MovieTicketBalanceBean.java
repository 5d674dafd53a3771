/*
 * Holds the answer of a balance change as fastjson fills it, each public field bound to the JSON
 * key named in its annotation. Besides the ticket, cash, coin, level and experience figures, it
 * carries the user config, a list of awards, guide and countdown flags, and a nested balance
 * detail whose inner balance has its own expiry. Fields without an initial value read as 0, false
 * or null when their key is absent.
 */
package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.drama.datacenter.DramaItem;
import java.util.List;

/**
 * Movie-ticket and cash balance after an unlock, an award or a ticket change.
 */
public class MovieTicketBalanceBean {
    @JSONField(name = "ticketBalance")
    public int ticketBalance;//电影票余额
    @JSONField(name = "ticketCount")
    public int ticketCount;
    @JSONField(name = "addTicketCount")
    public int addTicketCount;
    /**
     * Kept as text as sent; the numeric cash value, when present, is balanceAmount further down.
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
    @JSONField(name = "balance")
    public String balance;
    @JSONField(name = "usedTicketCount")
    public int usedTicketCount;
    /**
     * Parsed with the UserInfo.ConfigInfo model, so its shape follows that class; null when the
     * key is absent.
     */
    @JSONField(name = "configInfo")
    public UserInfo.ConfigInfo configInfo;
    /**
     * Each entry is parsed as an AwardBean; its dramaItem stays unset because that field is
     * excluded from parsing.
     */
    @JSONField(name = "awardList")
    public List<AwardBean> awardList;
    @JSONField(name = "unlockTimes")
    public int unlockTimes;
    /**
     * Top-level expiry; balanceDetail.balance.expireTime is a separate value read from another
     * path of the JSON.
     */
    @JSONField(name = "expireTime")
    public long expireTime;
    @JSONField(name = "expireType")
    public int expireType;
    @JSONField(name = "ticketAmount")
    public String ticketAmount;
    @JSONField(name = "ticketAmountText")
    public String ticketAmountText;
    @JSONField(name = "balanceText")
    public String balanceText;
    @JSONField(name = "balanceAdd")
    public String balanceAdd;
    /**
     * A double rather than text, so a missing key reads as 0.0, the same as a real zero discount.
     */
    @JSONField(name = "balanceDiscount")
    public double balanceDiscount;
    @JSONField(name = "expAdd")
    public int expAdd;
    @JSONField(name = "ticketNum")
    public int ticketNum;
    @JSONField(name = "expBalance")
    public int expBalance;
    @JSONField(name = "expIncrement")
    public int expIncrement;
    @JSONField(name = "redPocketBalance")
    public String redPocketBalance;
    @JSONField(name = "redPocketIncrement")
    public String redPocketIncrement;
    /**
     * A double, unlike the text redPocketIncrement above; the two come from separate keys and
     * nothing here keeps them in step.
     */
    @JSONField(name = "redPocketIncrementValue")
    public double redPocketIncrementValue;
    @JSONField(name = "ticketIncrement")
    public int ticketIncrement;
    @JSONField(name = "count")
    public int count;
    @JSONField(name = "movieTicketNum")
    public int movieTicketNum;
    @JSONField(name = "hasShown")
    public boolean hasShown;
    @JSONField(name = "needWithdrawGuide")
    public boolean needWithdrawGuide;
    @JSONField(name = "showWithdrawGuide")
    public boolean showWithdrawGuide;
    @JSONField(name = "withdrawPageFlag")
    public int withdrawPageFlag;
    /**
     * Boxed integers; null when the key is absent.
     */
    @JSONField(name = "ticketNumbers")
    public List<Integer> ticketNumbers;
    @JSONField(name = "ticketSuccess")
    public boolean ticketSuccess;
    @JSONField(name = "ticketOver")
    public boolean ticketOver;
    @JSONField(name = "showCountdown")
    public boolean showCountdown;
    @JSONField(name = "remainingTime")
    public long remainingTime;
    @JSONField(name = "rewardText")
    public String rewardText;
    @JSONField(name = "expText")
    public String expText;
    /**
     * Two levels deep: balanceDetail, then balance, then expireTime; either level is null when its
     * key is absent, so each must be checked.
     */
    @JSONField(name = "balanceDetail")
    public BalanceDetail balanceDetail;
    /** Cash balance after the change; -1 when the answer has none */
    @JSONField(name = "balanceAmount")
    public double balanceAmount = -1.0;
    /** When the balance changed; -1 when the answer has none */
    @JSONField(name = "updateTime")
    public long updateTime = -1L;
    /** The drama the answer belongs to, set by the caller, not parsed */
    @JSONField(serialize = false, deserialize = false)
    public DramaItem dramaItem;

    public static class BalanceDetail {
        @JSONField(name = "balance")
        public Balance balance;
    }

    /**
     * Only the expiry is read from the inner balance object; other keys in it are ignored.
     */
    public static class Balance {
        @JSONField(name = "expireTime")
        public long expireTime;
    }
}

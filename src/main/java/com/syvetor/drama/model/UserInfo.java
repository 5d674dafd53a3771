/*
 * Maps the user-profile JSON answer onto plain public fields through fastjson's @JSONField names,
 * so each nested object becomes one of the static nested classes. Data flows one way: the parser
 * fills a UserInfo and callers read its fields. Only MemberGoods adds behaviour, testing and
 * choosing pay types from its payTypes list. Fields with initializers (empty lists, 1, -1) keep
 * those values when the key is absent. The others fall back to 0, false or null, so callers must
 * null-check objects and lists that have no initializer.
 */
package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.RankStats;
import unnamed.AdPriceEntry;

public class UserInfo {
    @JSONField(name = "newUser")
    public boolean newUser;
    @JSONField(name = "highEcpmComparePre")
    public RankStats highEcpmComparePre;
    @JSONField(name = "highEcpmJudgeList")
    public List<AdPriceEntry> highEcpmJudgeList;
    @JSONField(name = "activityChannel")
    public int activityChannel;
    @JSONField(name = "userMode")
    public String userMode;
    @JSONField(name = "userStatisticalData")
    public UserStatisticalData userStatisticalData;
    /**
     * currTime and userCtime are kept as the server sends them; nothing in this class converts
     * their unit.
     */
    @JSONField(name = "currTime")
    public long currTime;
    @JSONField(name = "userCtime")
    public long userCtime;
    @JSONField(name = "userLevel")
    public int userLevel;
    @JSONField(name = "userExp")
    public long userExp;
    @JSONField(name = "userGroupPlus")
    public int userGroupPlus;
    @JSONField(name = "currMovieTicket")
    public int currMovieTicket;
    @JSONField(name = "totalMovieTicket")
    public int totalMovieTicket;
    @JSONField(name = "memberInfo")
    public MemberInfo memberInfo;
    @JSONField(name = "configInfo")
    public ConfigInfo configInfo;
    @JSONField(name = "everydayTasks")
    public List<IntPair> everydayTasks;
    /**
     * Starts as an empty ArrayList, so an answer without this key still leaves a list that can be
     * iterated without a null check.
     */
    @JSONField(name = "viewDramaDetails")
    public List<ViewDramaDetail> viewDramaDetails = new ArrayList<>();//剧观看详情
    /**
     * Stays 1, not 0, when the key is missing from the JSON.
     */
    @JSONField(name = "dramaSourceType")
    public int dramaSourceType = 1;
    @JSONField(name = "balanceInfo")
    public BalanceInfo balanceInfo; //金额信息
    /**
     * Stays -1 when the key is missing, so callers can tell an absent value from a sent 0.
     */
    @JSONField(name = "viewOrder")
    public int viewOrder = -1;//上次观看的剧
    @JSONField(name = "firstUnlockAwardStatus")
    public int firstUnlockAwardStatus;//首解锁奖励领取状态
    /**
     * Has no initializer, unlike viewDramaDetails, so it is null when the key is missing.
     */
    @JSONField(name = "withdrawInfos")
    public List<WithdrawInfo> withdrawInfos;//提现信息
    @JSONField(name = "withdrawGuide")
    public int withdrawGuide;//提现通知引导变量
    @JSONField(name = "lotteryAndLevelWithdrawVersion")
    public int lotteryAndLevelWithdrawVersion;

    /**
     * Nested under "configInfo". Its initialized lists stay empty rather than null when omitted,
     * while unlockEpisodeConfigInfo and lvConfigs have no initializer and can be null.
     */
    public static class ConfigInfo {
        /**
         * minEcpm and maxBalanceAward arrive as strings, while episodeBalanceAward and
         * viewFinishEpisodeRatio are doubles, so the string values need parsing before any
         * arithmetic.
         */
        @JSONField(name = "minEcpm")
        public String minEcpm;
        @JSONField(name = "globalAdAwardTicket")
        public int globalAdAwardTicket;//广告赚币个数
        @JSONField(name = "unlockEpisodeConfigInfo")
        public UnlockEpisodeConfig unlockEpisodeConfigInfo;
        @JSONField(name = "lvConfigs")
        public List<LvConfig> lvConfigs;//等级信息
        @JSONField(name = "maxBalanceAward")
        public String maxBalanceAward;//现金激活奖励上限
        @JSONField(name = "episodeBalanceAward")
        public double episodeBalanceAward;//单集奖励余额数
        @JSONField(name = "viewFinishEpisodeRatio")
        public double viewFinishEpisodeRatio;//完整观剧比例
        @JSONField(name = "dramaTypeConfigs")
        public List<DramaTypeConfig> dramaTypeConfigs = new ArrayList<>();//短剧分类
        @JSONField(name = "recommendDramaConfigs")
        public List<RecommendDrama> recommendDramaConfigs = new ArrayList<>();

        /**
         * Holds one global count next to a per-drama list; the list starts empty, so a config
         * without special entries still iterates safely.
         */
        public static class UnlockEpisodeConfig {
            @JSONField(name = "specialUnlockConfigs")
            public List<SpecialUnlockConfig> specialUnlockConfigs =new ArrayList<>();;//某些特殊剧解锁集数
            @JSONField(name = "globalUnlockEpisode")
            public int globalUnlockEpisode;//全局解锁集数

            public static class SpecialUnlockConfig {
                /**
                 * This id is a long, while the drama ids in Group.Entry, RecommendDrama and
                 * SpecialIdxConfig are strings, so matching across these lists needs a conversion
                 * such as String.valueOf(id).
                 */
                @JSONField(name = "id")
                public long id;//剧id
                @JSONField(name = "idx")
                public int idx;//特殊剧id索引
                @JSONField(name = "heatType")
                public int heatType;//热度类型
            }
        }

        /** A group of dramas shown with a tag and a label */
        public static class Group {
            @JSONField(name = "entries")
            public List<Entry> entries;

            public static class Entry {
                @JSONField(name = "dramaId")
                public String dramaId;
                @JSONField(name = "tag")
                public String tag;
                @JSONField(name = "label")
                public String label;
            }
        }
        /**
         * startExp and endExp bound one level's experience; nothing here sorts lvConfigs, so its
         * order is the order the server sends.
         */
        public static class LvConfig {
            @JSONField(name = "lv")
            public int lv;
            @JSONField(name = "startExp")
            public long startExp;//当前等级最小经验值
            @JSONField(name = "endExp")
            public long endExp;//当前等级最大经验值
        }

        /**
         * Also used as the element type of MemberInfo.carouselDramas, so changing these fields
         * changes both the recommendation list and the member carousel.
         */
        public static class RecommendDrama {
            @JSONField(name = "center")
            public int center; //居中显示
            @JSONField(name = "id")
            public String id;//id
            @JSONField(name = "heatNum")
            public long heatNum; //热度值
            @JSONField(name = "dramaName")
            public String dramaName;//剧名
            @JSONField(name = "coverUrl")
            public String coverUrl;//封面地址
            @JSONField(name = "recommendation")
            public String recommendation; //推荐语


        }

        /**
         * excludeIds and specialIdxConfigs start empty, so a type config without those keys yields
         * empty lists instead of null.
         */
        public static class DramaTypeConfig {
            @JSONField(name = "type")
            public int type;//分类类型
            @JSONField(name = "typeName")
            public String typeName; //分类名称
            @JSONField(name = "ord")
            public int ord; //分类顺序
            @JSONField(name = "excludeIds")
            public List<String> excludeIds = new ArrayList<>(); //排除剧id
            @JSONField(name = "specialIdxConfigs")
            public List<SpecialIdxConfig> specialIdxConfigs = new ArrayList<>(); //特殊剧id索引

            public static class SpecialIdxConfig {
                /**
                 * Unlike SpecialUnlockConfig, this id is a string and the entry also carries its
                 * own heatNum.
                 */
                @JSONField(name = "id")
                public String id;//剧id
                @JSONField(name = "idx")
                public int idx;//特殊剧id索引
                @JSONField(name = "heatType")
                public int heatType;//热度类型
                @JSONField(name = "heatNum")
                public long heatNum; //热度值
            }

        }
    }

    public static class MemberInfo {
        @JSONField(name = "userMemberInfo")
        public UserMemberInfo userMemberInfo;
        /**
         * Filled from the JSON key "memberGoodsConfigs", so the Java name differs from the key on
         * the wire.
         */
        @JSONField(name = "memberGoodsConfigs")
        public List<MemberGoods> goodsConfigs;
        @JSONField(name = "carouselDramas")
        public List<UserInfo.ConfigInfo.RecommendDrama> carouselDramas;//轮播剧

        public static class UserMemberInfo {
            @JSONField(name = "expireTime")
            public long expireTime;//会员过期时间
            @JSONField(name = "memberType")
            public int memberType;//会员类型
            @JSONField(name = "memberDay")
            public int memberDay;//会员时长
            @JSONField(name = "startTime")
            public long startTime;//开始时间
            @JSONField(name = "preOrderId")
            public String preOrderId;//会员订单id
            @JSONField(name = "payTimes")
            public int payTimes;//扣款次数
        }

        /**
         * One purchasable member product. Its prices (firstPrice, originalPrice, price, realPrice,
         * unitPrice) are strings, so callers parse them before comparing amounts.
         */
        public static class MemberGoods {
            @JSONField(name = "commodityId")
            public String commodityId;
            @JSONField(name = "commodityName")
            public String commodityName;
            @JSONField(name = "memberDay")
            public int memberDay;
            @JSONField(name = "memberType")
            public int memberType;
            @JSONField(name = "prdId")
            public String prdId;
            @JSONField(name = "prdName")
            public String prdName;
            @JSONField(name = "subDesc")
            public String subDesc;
            /**
             * typeOne, typeTen and typeTwenty are static final, so fastjson ignores them and their
             * values cannot change at runtime.
             */
            public static final int typeOne = 1;
            public static final int typeTen = 10;
            public static final int typeTwenty = 20;
            @JSONField(name = "mchid")
            public String mchid;//商户号
            @JSONField(name = "payType")
            public int payType;//支付类型
            /**
             * These pay-type constants are static but not final. fastjson does not bind static
             * fields, and supportsPayTypeOne and supportsPayTypeTwo read payTypeOne and payTypeTwo
             * at call time, so reassigning them changes what those methods match.
             */
            public static int payTypeOne = 1;
            public static int payTypeTwo = 2;
            public static int payTypeFour = 4;
            public static int payTypeEight = 8;
            /**
             * resolvePayType uses this value only when it is positive and also appears in
             * payTypes.
             */
            @JSONField(name = "defaultPayType")
            public int defaultPayType;//默认支付类型
            @JSONField(name = "payTypes")
            public List<Integer> payTypes;//支持的支付类型列表
            @JSONField(name = "shelveStatus")
            public String shelveStatus;//是否上下架
            @JSONField(name = "merchantSubjectName")
            public String merchantSubjectName;//商户名
            @JSONField(name = "showCommodityName")
            public String showCommodityName;//展示商品名
            @JSONField(name = "firstPrice")
            public String firstPrice;//首期优惠价
            @JSONField(name = "firstDeductionTime")
            public int firstDeductionTime;
            @JSONField(name = "firstDeductionType")
            public int firstDeductionType;//首期扣款类型
            @JSONField(name = "firstPeriod")
            public int firstPeriod;//首期优惠期数
            @JSONField(name = "firstPeriodType")
            public int firstPeriodType;//首期优惠类型
            @JSONField(name = "icon")
            public String icon;
            @JSONField(name = "originalPrice")
            public String originalPrice;//原价
            @JSONField(name = "price")
            public String price;//售价
            @JSONField(name = "realPrice")
            public String realPrice;//实付价
            @JSONField(name = "sdkVersionShow")
            public String sdkVersionShow;//展示哪个版本的SDK
            @JSONField(name = "commodityProperty")
            public String commodityProperty; //商品属性
            @JSONField(name = "remark")
            public String remark;//备注信息
            @JSONField(name = "timeliness")
            public String timeliness;//时效性
            @JSONField(name = "expireTime")
            public long expireTime;//过期时间
            @JSONField(name = "unitPrice")
            public String unitPrice;//商品单价
            @JSONField(name = "status")
            public String status;//状态
            @JSONField(name = "tips")
            public String tips;//提示文案
            @JSONField(name = "tagType")
            public String tagType;//标签类型

            /**
             * 是否支持 payTypeOne 支付
             */
            public boolean supportsPayTypeOne() {
                // A null or empty payTypes list counts as no supported pay type, so the scan never
                // runs on null.
                if (payTypes == null || payTypes.isEmpty()) {
                    return false;
                }
                for (Integer type : payTypes) {
                    // The null check comes before unboxing, because comparing a null Integer with
                    // an int would throw NullPointerException. For example, [null, 1] returns true
                    // and [2, 4] returns false.
                    if (type != null && type == payTypeOne) {
                        return true;
                    }
                }
                return false;
            }

            /**
             * 优先使用 defaultPayType，但前提是 payTypes 里包含它；
             * 否则取 payTypes 的第一个；
             * 再不行返回 0。
             *
             * @return 推荐支付类型
             */
            public int resolvePayType() {
                // 情况 1：先检查 defaultPayType 是否可用
                if (defaultPayType > 0 && payTypes != null && payTypes.contains(defaultPayType)) {
                    // contains autoboxes defaultPayType and compares by equals. With
                    // defaultPayType 4 and payTypes [2, 4] this returns 4; with defaultPayType 8
                    // and the same list, the check fails and the method falls through.
                    return defaultPayType;
                }

                // 情况 2：payTypes 不为空，取第一个
                if (payTypes != null && !payTypes.isEmpty()) {
                    // Falls back to the first listed entry: defaultPayType 0 or 8 with payTypes
                    // [2, 4] yields 2. A null or empty list reaches the final return 0.
                    return payTypes.get(0);
                }

                // 情况 3：都无可用选项
                return 0;
            }

            /**
             * 是否支持 payTypeTwo 支付
             */
            public boolean supportsPayTypeTwo() {
                // Same scan as supportsPayTypeOne, but matched against payTypeTwo: payTypes [1, 2]
                // returns true and [1, 4] returns false.
                if (payTypes == null || payTypes.isEmpty()) {
                    return false;
                }
                for (Integer type : payTypes) {
                    if (type != null && type == payTypeTwo) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * The today and total counters are separate server values; nothing here derives one from the
     * other or resets the daily ones.
     */
    public static class UserStatisticalData {
        @JSONField(name = "id")
        public long id;
        @JSONField(name = "dataTime")
        public long dataTime;
        @JSONField(name = "todayViewEpisode")
        public int todayViewEpisode;//今日观看集数
        @JSONField(name = "todayFinishViewEpisode")
        public int todayFinishViewEpisode;//今日完成观看集数
        @JSONField(name = "totalViewEpisode")
        public int totalViewEpisode;//总观看集数
        @JSONField(name = "totalFinishViewEpisode")
        public int totalFinishViewEpisode;//总完成观看集数
        @JSONField(name = "todayAddTicketTimes")
        public int todayAddTicketTimes;//今日赚币次数
        @JSONField(name = "totalAddTicketTimes")
        public int totalAddTicketTimes;//总赚币次数
        @JSONField(name = "value")
        public long value;
        @JSONField(name = "watchCount")
        public int watchCount;
        @JSONField(name = "watchDuration")
        public long watchDuration;
    }

    /** Display config of the drama lists: the unlock value per drama and the tag groups */
    public static class StatusInfo {
        @JSONField(name = "unlockConfig")
        public UnlockConfig unlockConfig;
        @JSONField(name = "groups")
        public List<ConfigInfo.Group> groups;

        /**
         * Items give an int value per drama, keyed by a long dramaId, with defaultValue beside
         * them; defaultValue reads 0 when the key is omitted, and items may be null.
         */
        public static class UnlockConfig {
            @JSONField(name = "items")
            public List<Item> items;
            @JSONField(name = "defaultValue")
            public int defaultValue;

            public static class Item {
                @JSONField(name = "dramaId")
                public long dramaId;
                @JSONField(name = "value")
                public int value;
            }
        }
    }

    /** One reward of the reward list */
    public static class RewardItem {
    }

    /** One entry of the extra config array of a movie-ticket answer */
    public static class ExtraConfig {
    }

    public static class IntPair {
        public int first;
        public int second;
    }

    /**
     * dramaId is filled from the JSON key "id". finishEpisodes and unLockEpisodes hold strings and
     * start empty, so checking the int lastViewNo against them needs a conversion such as
     * String.valueOf.
     */
    public static class ViewDramaDetail {
        @JSONField(name = "id")
        public String dramaId;
        @JSONField(name = "lastViewNo")
        public int lastViewNo;
        @JSONField(name = "finishEpisodes")
        public List<String> finishEpisodes = new ArrayList<>();
        @JSONField(name = "unLockEpisodes")
        public List<String> unLockEpisodes = new ArrayList<>();
        /**
         * Stays -1 when the key is absent, like viewOrder below.
         */
        @JSONField(name = "receiveFinishAwardNo")
        public int receiveFinishAwardNo = -1;//当前领取的完成观看剧集数
        @JSONField(name = "viewOrder")
        public int viewOrder = -1;//上次观看的剧
        @JSONField(name = "lastViewTime")
        public String lastViewTime;//最后观看时间
    }

    /**
     * balance, totalBalance and withdrawMinMoney are doubles, while showBalance is a separate
     * string, so a displayed amount is not recomputed from balance here.
     */
    public static class BalanceInfo {
        @JSONField(name = "balance")
        public double balance;       //余额
        @JSONField(name = "effectTime")
        public long effectTime;
        @JSONField(name = "expireTime")
        public long expireTime;
        @JSONField(name = "balanceVersion")
        public int balanceVersion;   //余额版本
        @JSONField(name = "totalBalance")
        public double totalBalance;  //总余额
        @JSONField(name = "withdrawMinMoney")
        public double withdrawMinMoney; //提现最小金额
        @JSONField(name = "userWithdrawInfo")
        public UserWithdrawInfo userWithdrawInfo;
        @JSONField(name = "withdrawBalanceRatioConfigs")
        public List<BalanceRatioConfig> withdrawBalanceRatioConfigs; //提现判断配置列表
        @JSONField(name = "showBalance")
        public String showBalance;
        @JSONField(name = "dailyGetCoinCount")
        public double dailyGetCoinCount;
        /** The ratio configs as the back end sent them (withdrawBalanceRatioConfigs may be replaced for display) */
        @JSONField(name = "original_withdrawBalanceRatioConfigs")
        public List<BalanceRatioConfig> original_withdrawBalanceRatioConfigs;

        /**
         * Money and count fields here are ints, unlike the double amounts in BalanceInfo; only
         * withdrawRatio and cashbackRatio are doubles.
         */
        public static class UserWithdrawInfo {
            @JSONField(name = "configId")
            public int configId;          //提现ID
            @JSONField(name = "withdrawMoney")
            public int withdrawMoney;     //提现数额
            @JSONField(name = "todayWithdrawMoney")
            public int todayWithdrawMoney;//单日提现数额
            @JSONField(name = "withdrawTimes")
            public int withdrawTimes;  //提现次数
            @JSONField(name = "todayWithdrawTimes")
            public int todayWithdrawTimes;  //单日提现次数
            @JSONField(name = "withdrawRatio")
            public double withdrawRatio; //提现比例
            @JSONField(name = "todayWithdrawMoneyLimit")
            public int todayWithdrawMoneyLimit;     //单日提现上限
            @JSONField(name = "reachMinWithdrawTimes")
            public int reachMinWithdrawTimes;
            @JSONField(name = "configVersion")
            public int configVersion;//提现配置判定版本
            @JSONField(name = "cashbackRatio")
            public double cashbackRatio; //返现比例
        }

        /**
         * One entry covers the level range from startLv to endLv and pairs it with a withdraw
         * ratio, a cashback ratio and a configId.
         */
        public static class BalanceRatioConfig {
            @JSONField(name = "startLv")
            public long startLv;//开始等级
            @JSONField(name = "endLv")
            public long endLv;//结束等级
            @JSONField(name = "withdrawRatio")
            public double withdrawRatio;//提现比例
            @JSONField(name = "noWithdrawAllUpgrade")
            public int noWithdrawAllUpgrade;
            @JSONField(name = "cashbackRatio")
            public double cashbackRatio; //返现比例
            @JSONField(name = "configId")
            public int configId; //档位id

            /**
             * Joins decoded label strings with each field in declaration order and ends with a
             * literal "}"; the output changes if fields are reordered here.
             */
            @Override
            public String toString() {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + startLv
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + endLv
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + withdrawRatio
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + noWithdrawAllUpgrade
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cashbackRatio
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + configId + "}";
            }
        }

    }

    /**
     * status is read from "withdrawStatus" and order from "ord", so these Java names differ from
     * the wire keys; amount arrives as a string.
     */
    public static class WithdrawInfo {
        @JSONField(name = "withdrawId")
        public String withdrawId; //提现 ID
        @JSONField(name = "withdrawStatus")
        public int status;       //提现状态
        @JSONField(name = "ord")
        public int order;       //优先级
        @JSONField(name = "amount")
        public String amount;     //提现金额
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "withdrawConditions")
        public List<WithdrawCondition> withdrawConditions;

        /**
         * Each condition pairs a type with a target count; withdrawConditions itself has no
         * initializer and is null when the key is absent.
         */
        public static class WithdrawCondition {
            @JSONField(name = "conditionType")
            public int conditionType;  //条件类型
            @JSONField(name = "targetNum")
            public int targetNum;     //需要完成的数量
            @JSONField(name = "lastShow")
            public int lastShow;
        }
    }
}

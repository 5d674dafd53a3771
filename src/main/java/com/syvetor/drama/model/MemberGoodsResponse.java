/*
 * Models the VIP goods list answer and bridges it to the goods type of the user info. Data holds
 * the list, and each MemberGoods carries its prices as strings and its supported pay types as
 * integer codes. from and toMemberGoods copy field by field between the two models, renaming as
 * they go, and copy the pay type list instead of sharing it, so later changes to one side's list
 * leave the other alone. getDefaultPayType and the two support checks read only payTypes and the
 * default flag.
 */
package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.ArrayList;
import java.util.List;

/**
 * VIP goods list answer.
 */
public class MemberGoodsResponse {
    @JSONField(name = "data")
    public Data data;

    public static class Data {
        @JSONField(name = "list")
        public List<MemberGoods> list;

        public static class MemberGoods {
            // the pay type values of the user info goods (payTypeTwo, payTypeOne)
            public static final int PAY_TYPE_ALIPAY = 2;
            public static final int PAY_TYPE_WECHAT = 1;

            @JSONField(name = "commodityId")
            public String commodityId;
            @JSONField(name = "goodsName")
            public String goodsName;
            @JSONField(name = "showName")
            public String showName;
            @JSONField(name = "goodsType")
            public int goodsType;
            @JSONField(name = "price")
            public String price;
            @JSONField(name = "realPrice")
            public String realPrice;
            @JSONField(name = "originPrice")
            public String originPrice;
            @JSONField(name = "expireTime")
            public long expireTime;
            @JSONField(name = "productDesc")
            public String productDesc;
            @JSONField(name = "tagText")
            public String tagText;
            @JSONField(name = "tagType")
            public String tagType;
            /**
             * Starts empty, so from leaves it empty when the source has no list; the readers below
             * still check for null because the public field can be reassigned.
             */
            @JSONField(name = "payTypes")
            public List<Integer> payTypes = new ArrayList<>();
            /**
             * Read through getDefaultPayType, which honours it only when it is positive and also
             * listed in payTypes.
             */
            @JSONField(name = "defaultPayType")
            public int defaultPayTypeFlag;

            /** The default pay type when the goods supports it, else the first supported one, else 0 */
            public int getDefaultPayType() {
                // Example: flag 2 with payTypes [1, 2] gives 2; flag 2 with [1] falls through and
                // gives 1; flag 0 with an empty list gives 0.
                if (defaultPayTypeFlag > 0 && payTypes != null && payTypes.contains(defaultPayTypeFlag)) {
                    return defaultPayTypeFlag;
                }
                if (payTypes != null && !payTypes.isEmpty()) {
                    return payTypes.get(0);
                }
                // 0 means no pay type is known; it matches neither PAY_TYPE constant.
                return 0;
            }

            public boolean isSupportAlipay() {
                // contains compares boxed Integers by value, so a list holding 2 answers true
                // here.
                return payTypes != null && payTypes.contains(PAY_TYPE_ALIPAY);
            }

            public boolean isSupportWechat() {
                return payTypes != null && payTypes.contains(PAY_TYPE_WECHAT);
            }

            /** The goods of the user info as this model reads them */
            public static MemberGoods from(UserInfo.MemberInfo.MemberGoods goods) {
                MemberGoods item = new MemberGoods();
                item.commodityId = goods.commodityId;
                item.goodsName = goods.commodityName;
                item.showName = goods.showCommodityName;
                item.goodsType = goods.memberType;
                item.price = goods.price;
                item.realPrice = goods.realPrice;
                item.originPrice = goods.originalPrice;
                item.expireTime = goods.expireTime;
                item.productDesc = goods.subDesc;
                item.tagText = goods.tips;
                item.tagType = goods.tagType;
                // A null source list leaves the initial empty list in place, so goods made here do
                // not start with null payTypes.
                if (goods.payTypes != null) {
                    item.payTypes = new ArrayList<>(goods.payTypes);
                }
                item.defaultPayTypeFlag = goods.defaultPayType;
                return item;
            }

            /** These goods as the user info model (the one the tracking and the customer dialog take) */
            public UserInfo.MemberInfo.MemberGoods toMemberGoods() {
                UserInfo.MemberInfo.MemberGoods goods = new UserInfo.MemberInfo.MemberGoods();
                goods.commodityId = commodityId;
                goods.commodityName = goodsName;
                goods.showCommodityName = showName;
                goods.memberType = goodsType;
                goods.price = price;
                goods.realPrice = realPrice;
                goods.originalPrice = originPrice;
                goods.expireTime = expireTime;
                goods.subDesc = productDesc;
                goods.tips = tagText;
                goods.tagType = tagType;
                // Unlike from, a null list stays null here instead of becoming empty.
                goods.payTypes = payTypes == null ? null : new ArrayList<>(payTypes);
                goods.defaultPayType = defaultPayTypeFlag;
                return goods;
            }
        }
    }
}

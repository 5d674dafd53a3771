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
            public static final int PAY_TYPE_ALIPAY = 1;
            public static final int PAY_TYPE_WECHAT = 2;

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
            public int tagType;
            @JSONField(name = "payTypes")
            public List<Integer> payTypes = new ArrayList<>();
            @JSONField(name = "defaultPayType")
            public int defaultPayTypeFlag;

            /** The default pay type when the goods supports it, else the first supported one, else 0 */
            public int getDefaultPayType() {
                if (defaultPayTypeFlag > 0 && payTypes != null && payTypes.contains(defaultPayTypeFlag)) {
                    return defaultPayTypeFlag;
                }
                if (payTypes != null && !payTypes.isEmpty()) {
                    return payTypes.get(0);
                }
                return 0;
            }

            public boolean isSupportAlipay() {
                return payTypes != null && payTypes.contains(PAY_TYPE_ALIPAY);
            }

            public boolean isSupportWechat() {
                return payTypes != null && payTypes.contains(PAY_TYPE_WECHAT);
            }
        }
    }
}

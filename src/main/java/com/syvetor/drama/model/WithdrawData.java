package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Withdraw information: the amount of the award that can be withdrawn.
 */
public class WithdrawData {
    @JSONField(name = "price")
    public String price;
}

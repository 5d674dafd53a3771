/*
 * Declares one payment call: pay takes the activity, a PayParams naming the commodity id and pay
 * type, a PayMode int, and separate success and error callbacks, each given a JSONObject.
 */
package com.syvetor.basis.componentprovider.syh;

import android.app.Activity;

import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.BooleanCallback;

/**
 * In-app purchase service: pays for a commodity.
 */
public interface ISyhInnerBuyService {

    /**
     * PayMode has SOURCE retention, so it only marks the int for source tools, leaves no trace at
     * run time and lists no allowed values here.
     */
    void pay(Activity activity, PayParams params, @PayMode int payMode,
             BooleanCallback<JSONObject> successCallback, BooleanCallback<JSONObject> errorCallback);

    /** How the purchase is paid. */
    @Retention(RetentionPolicy.SOURCE)
    @interface PayMode {
    }

    /** What is bought and with which pay type. */
    class PayParams {
        /**
         * If the setters are never called, commodityId stays null and payType stays 0, Java's
         * field defaults.
         */
        private String commodityId;
        private int payType;

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }
}

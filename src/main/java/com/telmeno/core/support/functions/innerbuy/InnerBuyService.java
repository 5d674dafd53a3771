package com.telmeno.core.support.functions.innerbuy;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.syvetor.basis.componentprovider.syh.ISyhInnerBuyService;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import unnamed.BooleanCallback;
import unnamed.TaskRunner;
import unnamed.WxPayHelper;
import unnamed.WxPayParams;

/**
 * The in-app purchase service: places the order for the commodity with the back end (InnerBuyNetController), then
 * pays it with WeChat (pay mode 1, WxPayHelper) or Alipay (pay mode 2, PayTask). Only a payment the pay SDK reports
 * as done hands the order answer to the success callback; a refused order or any other pay result goes to the error
 * callback with its message. Callbacks come on the main thread.
 */
public class InnerBuyService implements ISyhInnerBuyService {

    static final int PAY_MODE_WECHAT = 1;
    static final int PAY_MODE_ALIPAY = 2;

    /** Alipay's result keys and its "paid" status, as its SDK documents them */
    private static final String ALIPAY_RESULT_STATUS = "resultStatus";
    private static final String ALIPAY_MEMO = "memo";
    private static final String ALIPAY_PAID = "9000";

    /** The order answer's Alipay order string and the error message key (hidden as the back end's other keys) */
    private static final String ORDER_INFO_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MESSAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final InnerBuyNetController netController;

    public InnerBuyService(Context context) {
        netController = new InnerBuyNetController(context);
    }

    @Override
    public void pay(Activity activity, PayParams params, int payMode,
                    BooleanCallback<JSONObject> successCallback, BooleanCallback<JSONObject> errorCallback) {
        netController.submitPurchase(null, params.getCommodityId(), params.getPayType(), payMode, null,
                order -> payOrder(activity, order, payMode, successCallback, errorCallback),
                error -> fail(errorCallback, error.getMessage()));
    }

    private void payOrder(Activity activity, JSONObject order, int payMode,
                          BooleanCallback<JSONObject> successCallback, BooleanCallback<JSONObject> errorCallback) {
        if (payMode == PAY_MODE_WECHAT) {
            WxPayParams wxParams = JSON.parseObject(order.toString(), WxPayParams.class);
            WxPayHelper.startPay(activity, wxParams, result -> onPayResult(result, order, successCallback, errorCallback));
        } else if (payMode == PAY_MODE_ALIPAY) {
            String orderInfo = order.optString(ORDER_INFO_KEY);
            // Alipay's payV2 waits for the payment: not on the main thread
            new Thread(() -> {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                boolean paid = result != null && ALIPAY_PAID.equals(result.get(ALIPAY_RESULT_STATUS));
                String memo = result == null ? null : result.get(ALIPAY_MEMO);
                onPayResult(Pair.create(paid ? 0 : 1, memo), order, successCallback, errorCallback);
            }).start();
        } else {
            fail(errorCallback, null);
        }
    }

    private static void onPayResult(Pair<Integer, String> result, JSONObject order,
                                    BooleanCallback<JSONObject> successCallback, BooleanCallback<JSONObject> errorCallback) {
        if (result != null && result.first != null && result.first == 0) {
            TaskRunner.runOnMain(() -> successCallback.onResult(order));
        } else {
            fail(errorCallback, result == null ? null : result.second);
        }
    }

    private static void fail(BooleanCallback<JSONObject> errorCallback, String message) {
        JSONObject error = new JSONObject();
        try {
            error.put(MESSAGE_KEY, message == null ? "" : message);
        } catch (JSONException ignored) {
        }
        TaskRunner.runOnMain(() -> errorCallback.onResult(error));
    }
}

/*
 * Starts a WeChat payment and turns its response into a (code, message) pair. startPay checks the
 * installed WeChat API level, stores the callback in the WxPayManager singleton and sends a PayReq
 * copied from WxPayParams. If the send fails or the API level is too low, it reports code 3 to the
 * stored callback at once and clears it. toResultPair maps a payment response to codes 0, 1, 2 or
 * 3. postPayResult broadcasts a code and message as a WxPayResultEvent on the default EventBus. A
 * second startPay before a result arrives replaces the stored callback.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.syvetor.basis.pay.wxpay.WxPayCallback;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {
    public static Pair<Integer, String> toResultPair(BaseResp resp){
        // The defaults are code 3 with a StringDecoder message, so a response whose type is not 5
        // comes back with these values unchanged.
        Integer code = 3;
        String msg = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}
                , new byte[]{});
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case -2:
                    // 用户点击取消并返回
                    msg = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                    code = 1;
                    break;
                case -1:
                    // 可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。
                    msg = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                    code = 2;
                    break;
                case 0:
                    // 成功
                    msg = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                    code = 0;
                    break;
                // Any other errCode keeps code 3 but uses the SDK's errStr when it is non-empty.
                // For example, errCode -5 with errStr "x" gives (3, "x"), and with an empty errStr
                // gives (3, decoded default).
                default:
                    if(resp.errStr != null && !"".equals(resp.errStr)){
                        msg = resp.errStr;
                    } else {
                        msg = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    break;
            }
        }

        return Pair.create(code, msg);
    }

    public static void postPayResult(int code, String msg){
        WxPayResultEvent event = new WxPayResultEvent();
        event.code = code;
        event.message = msg;
        EventBus.getDefault().post(event);
    }

    public static void startPay(Activity activity, WxPayParams params, WxPayCallback callback){
        IWXAPI api = WXAPIFactory.createWXAPI(activity, params.appId, false);
        int wxSdkVersion = api.getWXAppSupportAPI();

        // minimum WeChat SDK version that supports payment
        if (wxSdkVersion >= 570425345) {
            // The callback is registered before sendReq; the failure branch below reads it back
            // from the manager.
            WxPayManager.getInstance().setCallback(callback);

            PayReq req = new PayReq();
            req.appId = params.appId;
            req.partnerId = params.partnerId;
            req.prepayId = params.prepayId;
            req.packageValue = params.packageValue;
            req.nonceStr = params.nonceStr;
            req.timeStamp = params.timeStamp;
            req.sign = params.sign;
            // A false return means the request was not handed to WeChat, so the caller gets code 3
            // at once and the stored callback is set back to null.
            if (!api.sendReq(req)) {
                WxPayManager.getInstance().getCallback().onPayResult(Pair.create(3, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})));
                WxPayManager.getInstance().setCallback(null);
            }
        } else {
            // When the API level is too low, no request is built. Code 3 goes to whatever callback
            // the manager holds, the callback is cleared, and a toast is shown on the activity.
            WxPayManager.getInstance().getCallback().onPayResult(Pair.create(3, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})));
            WxPayManager.getInstance().setCallback(null);
            ToastUtils.showToast(activity, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

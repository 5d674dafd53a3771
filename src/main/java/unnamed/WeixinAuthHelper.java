package unnamed;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in: asks WeChat for the user's authorisation. WeChat answers through the app's entry activity, which
 * hands the answer to {@link #onResp}; the waiting callback then gets the authorisation code as a BidResult
 * (token: the code, status: WeChat's result code, extra: the request's state), or hears the cancel or the error.
 */
public final class WeixinAuthHelper {

    private static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** WeChat's scope for signing in with the user's profile */
    private static final String SCOPE_USER_INFO = "snsapi_userinfo";

    private static AdCallback pendingCallback;

    private WeixinAuthHelper() {
    }

    /** Asks WeChat for the user's authorisation; a sign-in already waiting is replaced by this one. */
    public static void fetchUserInfo(Activity activity, AdCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID, false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE_USER_INFO;
        req.state = String.valueOf(System.currentTimeMillis());
        synchronized (WeixinAuthHelper.class) {
            pendingCallback = callback;
        }
        if (!api.sendReq(req)) {
            AdCallback waiting = takePending();
            if (waiting != null) {
                waiting.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** Signs in afresh: the sign-in still waiting for WeChat is dropped (its callback hears a cancel), then WeChat is asked again. */
    public static void logout(Activity activity, AdCallback callback) {
        AdCallback previous = takePending();
        if (previous != null && previous != callback) {
            previous.onCancel();
        }
        fetchUserInfo(activity, callback);
    }

    /** WeChat's answer to the sign-in request (from the entry activity). */
    public static void onResp(BaseResp resp) {
        if (resp == null || resp.getType() != SendAuth.COMMAND_SENDAUTH) {
            return;
        }
        AdCallback callback = takePending();
        if (callback == null) {
            return;
        }
        if (resp.errCode == 0 && resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            BidResult result = new BidResult();
            result.token = auth.code;
            result.status = String.valueOf(resp.errCode);
            result.extra = auth.state;
            callback.onSuccess(result);
        } else if (resp.errCode == -2) {
            callback.onCancel();
        } else {
            callback.onError(resp.errStr);
        }
    }

    private static synchronized AdCallback takePending() {
        AdCallback callback = pendingCallback;
        pendingCallback = null;
        return callback;
    }
}

/*
 * Singleton LoginService that turns a Context into an Activity and passes each login request to a
 * helper class. Each login method first resolves its Activity. A null context returns at once.
 * Otherwise it uses the Activity behind the context, falls back to the top of
 * ActivityStackManager's stack, and drops the request without any callback if neither exists.
 * loginWithCallback wraps loginQQ and turns cancel or error into the optional LoginCallback's
 * onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;
import com.syvetor.basis.utils.ActivityStackManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.vipgift.StringDecoder;

public class LoginManager implements LoginService {

    /**
     * The instance is built by the holder class on the first call, and JVM class initialization
     * makes that creation thread-safe without locking.
     */
    public static LoginManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private LoginManager() {
    }

    @Override
    public void loginWeChat(Context context, AdCallback callback) {
        if (context == null) {
            return;
        }

        // Falls back to the top activity when no Activity can be derived from the context, for
        // example an application context.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        WeixinAuthHelper.logout(activity, callback);
    }

    @Override
    public void loginAlipay(Context context, AlipayLoginCallback callback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // Unlike the missing-activity case, this failure is reported through the callback, so
        // callback must be non-null when the context resolves.
        if (!AppContextHolder.isReady()) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AlipayLoginHelper.authenticate(activity, callback);
    }

    @Override
    public void authAlipay(Context context, AlipayLoginCallback callback) {

    }

    @Override
    public void loginQQ(Context context, AdCallback callback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // Same early error path as loginAlipay: the callback hears the error and the helper is
        // never reached, so callback must be non-null here.
        if (!AppContextHolder.isSupported(activity)) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        WeixinAuthHelper.fetchUserInfo(activity, callback);
    }

    @Override
    public void loginWithCallback(String accessToken, Context context, @Nullable LoginCallback callback) {
        // When isSupported is false nothing at all reaches callback, not even onStart.
        if (AppContextHolder.isSupported(context)) {
            if (null != callback) {
                callback.onStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            // Every override calls super so DefaultLoginListener's own handling still runs;
            // success is not forwarded to callback, only cancel and error are.
            loginQQ(context, new DefaultLoginListener() {
                @Override
                public void onSuccess(BidResult bidResult) {
                    super.onSuccess(bidResult);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (null != callback) {
                        callback.onError();
                    }
                }

                @Override
                public void onError(String error) {
                    super.onError(error);

                    if (null != callback) {
                        callback.onError();
                    }
                }
            });
        }
    }

    /**
     * Holder class whose static field is initialized only when getInstance first touches it.
     */
    private static class InstanceHolder {
        private static final LoginManager INSTANCE = new LoginManager();
    }
}

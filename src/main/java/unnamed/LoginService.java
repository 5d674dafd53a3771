/*
 * Starts third-party sign-in: WeChat and QQ report through AdCallback, Alipay sign-in and
 * authorisation report through AlipayLoginCallback, and loginWithCallback signs in with an access
 * token the caller passes.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * Third-party sign-in: WeChat and Alipay (see LoginManager).
 */
public interface LoginService {
    void loginWeChat(Context context, AdCallback callback);

    void loginAlipay(Context context, AlipayLoginCallback callback);

    void authAlipay(Context context, AlipayLoginCallback callback);

    void loginQQ(Context context, AdCallback callback);

    void loginWithCallback(String accessToken, Context context, LoginCallback callback);
}

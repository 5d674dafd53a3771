package unnamed;

import com.telmeno.core.base.common.account.UserInfoBean;

/**
 * Told the user's coin account after a coin task is submitted, or why it failed.
 */
public interface CoinCallback {
    void onSuccess(UserInfoBean userInfo);

    void onFail(String message);
}

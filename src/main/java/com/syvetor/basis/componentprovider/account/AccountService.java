package com.syvetor.basis.componentprovider.account;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AuthCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AdCallback;
import unnamed.BidResult;
import unnamed.BooleanCallback;
import unnamed.UserApi;
import unnamed.UserAuthManager;

/**
 * The account service over the app's own account code: the third-party sign-in goes through UserAuthManager
 * (LoginManager and the sign-in SDKs), the back-end calls through UserApi; the user it loads is kept by
 * UserAuthManager.
 */
public class AccountService implements IAccountService {

    private final List<BooleanCallback<Boolean>> loginCallbacks = new ArrayList<>();

    /** Whether the back end gave this user a session (its auth token; a logout drops it). */
    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(AuthCache.getAuthToken());
    }

    /** Signs the device's user in at the back end (its auth token); every waiting callback hears the outcome. */
    @Override
    public void requestLogin(BooleanCallback<Boolean> callback) {
        synchronized (loginCallbacks) {
            if (callback != null && !loginCallbacks.contains(callback)) {
                loginCallbacks.add(callback);
            }
        }
        UserAuthManager.getInstance().fetchAuth(new AuthCallback() {
            @Override
            public void onSuccess(AuthInfo authInfo) {
                notifyLogin(authInfo != null);
            }

            @Override
            public void onError(String message) {
                notifyLogin(false);
            }
        });
    }

    private void notifyLogin(boolean success) {
        List<BooleanCallback<Boolean>> waiting;
        synchronized (loginCallbacks) {
            waiting = new ArrayList<>(loginCallbacks);
        }
        for (BooleanCallback<Boolean> callback : waiting) {
            callback.onResult(success);
        }
    }

    @Override
    public void removeCallback(BooleanCallback<Boolean> callback) {
        synchronized (loginCallbacks) {
            loginCallbacks.remove(callback);
        }
    }

    /** The user kept from the last load when the cache may answer, else the user the back end reports now. */
    @Override
    public void getUserInfo(UserInfoCallback callback, boolean cache) {
        UserInfo cached = cache ? UserAuthManager.getInstance().getUserInfo() : null;
        if (cached != null) {
            callback.onSuccess(cached);
            return;
        }
        UserAuthManager.getInstance().fetchUserInfo(callback);
    }

    @Override
    public String getUserId() {
        return NetworkUtils2.getUserId(null);
    }

    @Override
    public void logout(Context context, Runnable onDone) {
        AuthCache.clear();
        UserAuthManager.clearInstance();
        if (onDone != null) {
            onDone.run();
        }
    }

    @Override
    public void authorize(Context context, AdCallback callback) {
        UserAuthManager.getInstance().authWithListener(context, callback);
    }

    @Override
    public void loginWithAuth(BidResult result, Function0<Unit> onSuccess, Function0<Unit> onFail) {
        try {
            UserApi.getInstance().updateUserInfo(result, response -> onSuccess.invoke(), error -> onFail.invoke());
        } catch (Exception e) {
            onFail.invoke();
        }
    }
}

package com.syvetor.basis.componentprovider.account;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.AuthCache;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.coin.controller.UserInfoManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AdCallback;
import unnamed.BidResult;
import unnamed.BooleanCallback;
import unnamed.CoinCallback;
import unnamed.UserApi;
import unnamed.UserAuthManager;

/**
 * The account service over the app's own account code: the third-party sign-in goes through UserAuthManager
 * (LoginManager and the sign-in SDKs), the back-end calls through UserApi; the user it loads is kept by
 * UserAuthManager. The ad core asks it through ServiceLocator as its user service (the user, the device login,
 * the coin account through UserInfoManager). It is also the app's account provider, user service and login provider:
 * the user the back end last reported (its token signs the drama requests), the app's channel, and the login
 * outcomes LoginManager reports, handed on to the callbacks waiting in requestLogin.
 */
public class AccountService implements IAccountService, com.telmeno.core.base.services.IUserService,
        IAccountProvider, IUserService, ILoginProvider {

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

    /** The account is the user the back end gave this device (its user id). */
    @Override
    public String getAccountId() {
        return getUserId();
    }

    @Override
    public String getChannel() {
        return ComponentManager.Companion.getInstance().getCommonProvider().getChannel();
    }

    /** The user kept from the last load, or an empty one (no token) before any. */
    @Override
    public UserInfo getUserInfo() {
        UserInfo user = UserAuthManager.getInstance().getUserInfo();
        return user != null ? user : new UserInfo();
    }

    @Override
    public void onLoginResult(boolean done, boolean loggedIn) {
        notifyLogin(loggedIn);
    }

    @Override
    public void onLoginTimeout() {
        notifyLogin(false);
    }

    @Override
    public void logout() {
        logout(AppContextHolder.getContext(), null);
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

    /** The signed-in user as the ad core knows it (its id); null before a sign-in. */
    @Override
    public WxUserLoginResult getWxUserInfo() {
        String userId = getUserId();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        WxUserLoginResult result = new WxUserLoginResult();
        result.setUserId(userId);
        return result;
    }

    /** The user bound an account (bindInfo) under a WeChat name. */
    @Override
    public boolean hasBindWxInfo() {
        UserInfo user = UserAuthManager.getInstance().getUserInfo();
        return user != null && !TextUtils.isEmpty(user.bindInfo) && !TextUtils.isEmpty(user.wechatName);
    }

    /** No Alipay binding is kept with the user. */
    @Override
    public boolean hasBindAliInfo() {
        return false;
    }

    /** The user is not known as attributed to an ad campaign. */
    @Override
    public long getUserAttributionTime() {
        return 0;
    }

    /** Signs the device in at the back end with the request head (device id), as requestLogin does. */
    @Override
    public void loginByAdHead(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        UserAuthManager.getInstance().fetchAuth(new AuthCallback() {
            @Override
            public void onSuccess(AuthInfo authInfo) {
                listener.onResponse(getWxUserInfo());
            }

            @Override
            public void onError(String message) {
                errorListener.onErrorResponse(new VolleyError(message));
            }
        });
    }

    /** No back-end call keeps the device id (cdid) with the user: the caller hears the failure. */
    @Override
    public void updateUserCdid(String cdid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new VolleyError());
    }

    /** Reloads the user's coin account; the answer goes out as UserEventMessage. */
    @Override
    public void getUserInfoFromNet(Response.Listener<JSONObject> listener) {
        UserInfoManager.getInstance(AppContextHolder.getContext()).refreshUserInfo();
    }

    /** Submits a coin task of this source (UserInfoManager posts the coin account as UserEventMessage). */
    @Override
    public void addCoin(int coin, int sourceType, String sourceDetail, Response.Listener<JSONObject> listener) {
        UserInfoManager.getInstance(AppContextHolder.getContext()).submitCoinTask(sourceType, coin, sourceDetail,
                listener == null ? null : new CoinCallback() {
                    @Override
                    public void onSuccess(com.telmeno.core.base.common.account.UserInfoBean userInfo) {
                        try {
                            listener.onResponse(new JSONObject(JSON.toJSONString(userInfo)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
    }

    /** A coin action taking the coins off, of this spend type (UserInfoManager posts the coin account as UserEventMessage). */
    @Override
    public void subtractCoin(int coin, int spendType, String sceneDesc) {
        UserInfoManager.getInstance(AppContextHolder.getContext()).requestCoinAction(-coin, spendType, sceneDesc);
    }
}

/*
 * Keeps one process-wide cached copy of the current user's info and refreshes it over the network.
 * Each public request method passes success and error lambdas to UserNetController. Success
 * handlers parse the JSON into a UserInfoBean with fastjson, store it through setUserInfo, and
 * then report it through a callback, an EventBus message, or both. Event codes come in groups of
 * three: one posted when a request starts, one on success carrying the bean, and one on failure.
 * loadUserInfoRemote builds its own GET request and reports the parsed bean without caching it.
 */
package com.telmeno.core.coin.controller;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.account.CoinBean;
import com.telmeno.core.base.common.account.UserInfoBean;
import com.telmeno.core.base.common.account.UserEventMessage;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.CallbackHelper;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.base.net.JsonApiRequest;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.CoinCallback;
import unnamed.ThreadUtils2;

public class UserInfoManager {
    /**
     * Created lazily by getInstance and assigned at most once, inside the class lock.
     */
    private static UserInfoManager instance;

    /**
     * Holds the application context rather than the caller's context, so the singleton never keeps
     * a short-lived context such as an Activity alive.
     */
    private Context context;

    private UserNetController netController;

    /**
     * Stays null until a response parses to a non-null bean; after that it keeps the latest such
     * bean.
     */
    private volatile UserInfoBean userInfo;

    private UserInfoManager(Context context) {
        this.context = context.getApplicationContext();
        netController = new UserNetController(this.context);
    }

    /**
     * Double-checked locking means only the context from the first call is used, and every later
     * argument is ignored.
     */
    public static UserInfoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 只请求用户信息，等待返回结果的回调
     */
    public void fetchUserInfo(final NetCallback<UserInfoBean> callback) {
        netController.requestUserInfo(
                response -> {
                    handleUserInfoResponse(callback, response);
                },
                error -> CallbackHelper.onFailure(callback, error.getMessage())
        );
    }

    /**
     * The bean is cached before the callback runs, so a callback that calls getUserInfo sees the
     * new value. The callback still receives the parsed result even when it is null and the cache
     * was left unchanged.
     */
    private void handleUserInfoResponse(NetCallback<UserInfoBean> callback, JSONObject response) {
        UserInfoBean userInfo = JSON.parseObject(response.toString(), UserInfoBean.class);
        setUserInfo(userInfo);
        CallbackHelper.onSuccess(callback, userInfo);
    }

    /**
     * 刷新用户信息，发送事件通知
     */
    public void refreshUserInfo() {
        // Code 1 is posted before the request goes out, code 2 with the bean on success, and code
        // 3 on failure.
        EventBus.getDefault().post(new UserEventMessage(1));
        netController.requestUserInfo(
                response -> postUserInfoEvent(response),
                error -> EventBus.getDefault().post(new UserEventMessage(3))
        );
    }

    /**
     * 提交任务进度条完成
     */
    public void submitCoinTask(int taskType, int reward, String taskID, final CoinCallback callback) {
        // Codes follow the same pattern: 11 on start, 12 with the bean from dispatchSuccess, and
        // 13 with the error message. Callbacks are posted to the main thread and skipped when
        // null.
        EventBus.getDefault().post(new UserEventMessage(11));
        netController.submitCoinTask(taskType, reward, taskID,
                response -> dispatchSuccess(callback, response),
                error -> {
                    EventBus.getDefault().post(new UserEventMessage(13, error.getMessage()));
                    if (callback != null) {
                        ThreadUtils2.postToMain(() -> callback.onFail(error.getMessage()));
                    }
                }
        );
    }

    //提交任务进度完成
    public void requestCoinAction(int addCoins, int taskStatus, String id) {
        // Codes 21, 22 and 23 mark start, success with the bean, and failure; no callback is
        // involved.
        EventBus.getDefault().post(new UserEventMessage(21));
        netController.postCoinAction(addCoins, taskStatus, id,
                response -> postUserInfoRefreshEvent(response),
                error -> EventBus.getDefault().post(new UserEventMessage(23)));
    }

    public void loadUserInfoRemote(final NetCallback<UserInfoBean> callback) {
        JSONObject requestJson = new JSONObject();
        JsonApiRequest.createBuilder(context)
                      .setMethod(Request.Method.GET)
                      .setParams(requestJson)
                      .setUrl(ApiUrls.buildUrl(ApiUrls.baseUrl(),
                              StringDecoder.decode(new byte[]{}, new byte[]{}),
                              StringDecoder.decode(new byte[]{}, new byte[]{})))
                      .setSuccessListener(response -> {
                          // This bean is never passed to setUserInfo, so getUserInfo keeps
                          // returning the earlier cached value.
                          UserInfoBean userInfo = JSON.parseObject(response.toString(), UserInfoBean.class);
                          CallbackHelper.onSuccess(callback, userInfo);
                      })
                      .setErrorListener(error -> CallbackHelper.onFailure(callback, error.getMessage()))
                      .build()
                      .execute();
    }

    /**
     * 更新用户信息，消息传递
     */
    private void postUserInfoEvent(JSONObject response) {
        UserInfoBean userInfo = JSON.parseObject(response.toString(), UserInfoBean.class);
        setUserInfo(userInfo);
        EventBus.getDefault().post(new UserEventMessage(2, userInfo));
    }

    private void postUserInfoRefreshEvent(JSONObject response) {
        UserInfoBean userInfo = JSON.parseObject(response.toString(), UserInfoBean.class);
        setUserInfo(userInfo);
        EventBus.getDefault().post(new UserEventMessage(22, userInfo));
    }


    /**
     * 获取用户信息
     */
    public UserInfoBean getUserInfo() {
        // Reads and writes lock the same CoinBean.class monitor.
        synchronized (CoinBean.class) {
            return userInfo;
        }
    }

    /**
     * 更新用户信息
     */
    private void setUserInfo(UserInfoBean userInfo) {
        // A null parse result leaves the previous cached bean in place instead of clearing it.
        if (userInfo != null) {
            synchronized (CoinBean.class) {
                this.userInfo = userInfo;
            }
        }
    }

    private void dispatchSuccess(CoinCallback callback, JSONObject response) {
        UserInfoBean userInfo = JSON.parseObject(response.toString(), UserInfoBean.class);
        setUserInfo(userInfo);
        // The cache is updated before the event and the callback, so both observers see the same
        // stored bean.
        EventBus.getDefault().post(new UserEventMessage(12, userInfo));
        if (callback != null) {
            ThreadUtils2.postToMain(() -> callback.onSuccess(userInfo));
        }
    }
}

/*
 * Client-side coin and withdrawal service that talks to a backend over Volley and hands results
 * back through listener callbacks. Every public CoinService method wraps its work in
 * runAfterLogin, which runs the request at once or after a login attempt. The private fetch and
 * request methods send calls through RequestSender or WithdrawNetController. Their response
 * handlers parse JSON with org.json and fastjson, pass the bean to dispatchResult, and pass
 * failures to notifyError. Both post to the main thread. Withdrawal and Wx-bind calls first check
 * the user's Wx or Ali binding and run an authorization flow when it is missing.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.cache.AdStatisticsCache;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.beans.ali.AliLoginResult;
import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.beans.wx.IWxCallback;
import com.telmeno.core.base.beans.wx.WxLoginResult;
import com.telmeno.core.base.beans.wx.WxUserLoginResult;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.support.functions.coin.bean.CoinConfig;
import com.telmeno.core.support.functions.coin.bean.OperateCoinInfo;
import com.telmeno.core.support.functions.coin.bean.UserCoinInfo;
import com.telmeno.core.support.functions.common.CallBackErrorListener;
import com.telmeno.core.support.functions.common.CallBackListener;
import com.telmeno.core.support.functions.common.CommonResp;
import com.telmeno.core.support.functions.withdraw.controller.WithdrawNetController;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton service whose only state is the two network helpers built at construction, so one
 * instance can serve any number of calls at once.
 */
public class CoinServiceImpl implements CoinService {

    /**
     * Sends the coin, config, user-coin and operate-coin requests; it is built with the
     * application returned by AdCoreManager when the singleton is first created.
     */
    private final RequestSender coinNetApi = new RequestSender(AdCoreManager.getApplication());
    /**
     * Sends the withdraw, Wx withdraw-info and withdraw-list requests, using the same application
     * context as coinNetApi.
     */
    private final WithdrawNetController withdrawNet = new WithdrawNetController(AdCoreManager.getApplication());

    /**
     * Turns a withdraw response into a CommonResp that carries only the numeric code and an empty
     * message.
     */
    private void dispatchCommonResp(CallBackErrorListener errorListener,
                                    CallBackListener<CommonResp> callBackListener,
                                    JSONObject response) {
        // optInt falls back to -2 when the field is absent or not numeric, so a reply with no code
        // still reaches the listener as CommonResp(-2, "").
        int code = response.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), -2);
        dispatchResult(new CommonResp(code, ""), errorListener, callBackListener);
    }

    /**
     * Posts under the given key through coinNetApi and delivers one array field of the reply.
     */
    private void fetchArrayData(String key,
                                CallBackErrorListener errorListener,
                                CallBackListener<JSONArray> callBackListener) {
        coinNetApi.postViaBuilder(key, response -> dispatchArray(errorListener, callBackListener, response),
                error -> onFetchArrayError(errorListener, error));
    }

    /**
     * Makes sure a Wx binding exists before the withdraw-info request is sent. The request goes
     * out immediately if the user is already bound, otherwise only after a successful Wx
     * authorization.
     */
    private void requestWithWxLogin(String nickname,
                                    String avatar,
                                    CallBackListener<CommonResp> callBackListener,
                                    CallBackErrorListener errorListener) {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        // The binding state is read when the call runs, which is after runAfterLogin has finished
        // its login attempt.
        boolean hasWxInfo = userService.hasBindWxInfo();
        if (hasWxInfo) {
            requestWithdrawInfo(nickname, avatar,  callBackListener,  errorListener);
        } else {
            // Only onWxLoginAuthorizeResult does anything; onResp and loginCallback are left
            // empty, so this flow ignores those events.
            IWxCallback iWxCallback = new IWxCallback() {

                @Override
                public void onResp(BaseResp baseResp) {

                }

                @Override
                public void onWxLoginAuthorizeResult(WxLoginResult result) {
                    // A null result or any non-zero result code counts as failure and is reported
                    // as a VolleyError with a decoded message, so the withdraw-info request is
                    // never sent.
                    if (result == null || result.getResultCode() != 0) {
                        notifyError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener);
                        return;
                    }
                    requestWithdrawInfo(nickname, avatar,  callBackListener,  errorListener);
                }

                @Override
                public void loginCallback(WxUserLoginResult result) {

                }
            };
            // Starts the Wx authorization with the application context; the callback above picks
            // up the flow when the result arrives.
            AdCoreManager.callWxLoginAuthorize(AdCoreManager.getApplication(), iWxCallback);
        }
    }

    /**
     * Error callback for the ecpm-tagged operate-coin request; it only forwards to notifyError.
     */
    private void onOperateCoinError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Error callback for fetchArrayData; it forwards to notifyError like the other on*Error
     * helpers.
     */
    private void onFetchArrayError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Loads the full coin config list and parses one string field of the reply into a List of
     * CoinConfig with fastjson.
     */
    private void fetchCoinConfigListNet(CallBackErrorListener errorListener,
                                        CallBackListener<List<CoinConfig>> callBackListener) {
        // Uses raw Volley listener types, so the response arrives as Object and is cast to
        // JSONObject before parsing.
        coinNetApi.fetchCoinConfigList(new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object o) {
                parseJsonResponse((JSONObject) o);
            }

            public void parseJsonResponse(JSONObject response) {
                // optString gives an empty string when the field is missing, and fastjson's result
                // for that input goes to the listener as it is.
                List<CoinConfig> coinConfigList = JSON.parseArray(
                        response.optString(StringDecoder.decode(new byte[]{},
                                new byte[]{})),
                        CoinConfig.class);
                dispatchResult(coinConfigList, errorListener, callBackListener);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                notifyError(error, errorListener);
            }
        });
    }

    /**
     * Error callback for the Wx withdraw-info request.
     */
    private void onWithdrawError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Sends the nickname and avatar to the Wx withdraw endpoint. It is reached only when a Wx
     * binding exists or authorization has just succeeded.
     */
    private void requestWithdrawInfo(String nickname,
                                     String avatar,
                                     CallBackListener<CommonResp> callBackListener,
                                     CallBackErrorListener errorListener) {
        // The reply is reduced to its code by dispatchCommonRespCode.
        withdrawNet.requestWxWithdraw(nickname,  avatar,  response ->
            dispatchCommonRespCode(errorListener, callBackListener, response), error -> onWithdrawError(errorListener, error));
    }

    /**
     * Central failure path: it converts the VolleyError with CommonResp.dealByVolleyError and
     * hands it to the error listener on the main thread.
     */
    private void notifyError(VolleyError error, CallBackErrorListener errorListener) {
        ThreadUtils2.postToMain(() -> {
            // The null check sits inside the posted runnable, so callers may pass a null
            // errorListener and the error is simply dropped.
            if(errorListener != null){
                errorListener.onError(CommonResp.dealByVolleyError(error));
            }
        });
    }

    /**
     * Delivers one array field of the reply; optJSONArray yields null when the field is missing or
     * not an array, and that null is passed to onSuccess.
     */
    private void dispatchArray(CallBackErrorListener errorListener,
                               CallBackListener<JSONArray> callBackListener,
                               JSONObject response) {
        dispatchResult(response.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{})), errorListener, callBackListener);
    }

    /**
     * Despite its name, withdrawAmount selects the payout route here. A value of 1 takes the Wx
     * path, 2 takes the Ali path, and any other value sends nothing and calls neither listener.
     * The same int is then forwarded to requestWithdraw.
     */
    private void requestWithdrawByType(int withdrawAmount,
                                       String name,
                                       String account,
                                       CallBackListener<CommonResp> callBackListener,
                                       CallBackErrorListener errorListener) {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        // Wx route: withdraw directly if a binding exists, otherwise authorize first and withdraw
        // on a zero result code.
        if (withdrawAmount == 1) {
            // 微信提现
            // 登陆-> 绑定微信

            boolean hasWxInfo = userService.hasBindWxInfo();
            if (hasWxInfo) {
               requestWithdraw(withdrawAmount, name, account, callBackListener, errorListener);
            } else {
                IWxCallback iWxCallback = new IWxCallback() {

                    @Override
                    public void onResp(BaseResp baseResp) {

                    }

                    @Override
                    public void onWxLoginAuthorizeResult(WxLoginResult result) {
                        // Same rule as requestWithWxLogin: a null or non-zero authorization result
                        // stops the withdrawal and reports a decoded error.
                        if (result == null || result.getResultCode() != 0) {
                            notifyError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener);
                            return;
                        }
                        requestWithdraw(withdrawAmount, name, account, callBackListener, errorListener);
                    }

                    @Override
                    public void loginCallback(WxUserLoginResult result) {

                    }
                };
                AdCoreManager.callWxLoginAuthorize(AdCoreManager.getApplication(), iWxCallback);
            }

        } else if (withdrawAmount == 2) {
            // 阿里
            // 判断是否已绑定阿里
            boolean hasAlyInfo = userService.hasBindAliInfo();
            // Ali route: an existing binding lets the withdrawal go straight out; otherwise an Ali
            // authorization is started from the top Activity.
            if(hasAlyInfo){
                requestWithdraw(withdrawAmount, name, account, callBackListener, errorListener);
            }else{
                // 需要栈顶 Activity 拉起授权
                Activity activity = ActivityUtils.getTopActivity();
                // Ali authorization needs a foreground Activity; with none, the flow ends with an
                // error rather than starting the login.
                if(activity == null){
                    notifyError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})), errorListener);
                    return;
                }
                IAliCallback iAliCallback = new IAliCallback() {

                    @Override
                    public void onLoginSuccessful(AliLoginResult loginResult) {
                        //授权的用户信息回调到这里再向后台请求
                        requestWithdraw(withdrawAmount, name, account, callBackListener, errorListener);
                    }

                    @Override
                    public void onLoginFailure(String errorMessage) {
                        // The failure text from the Ali login is appended to a decoded prefix, so
                        // the caller's error carries the reason given by the Ali SDK.
                        notifyError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage), errorListener);

                    }
                };

                AdCoreManager.callAliLoginAuthorize(ActivityUtils.getTopActivity(), iAliCallback);

            }
        }
    }

    /**
     * Delivers one array field of the withdraw-list reply, with null passed on when the field is
     * absent.
     */
    private void dispatchArrayList(CallBackErrorListener errorListener,
                                   CallBackListener<JSONArray> callBackListener,
                                   JSONObject response) {
        dispatchResult(response.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{})), errorListener, callBackListener);
    }

    /**
     * Sends the actual withdrawal; its reply is reduced to a code by dispatchCommonResp.
     */
    private void requestWithdraw(int withdrawAmount,
                                 String name,
                                 String account,
                                 CallBackListener<CommonResp> callBackListener,
                                 CallBackErrorListener errorListener) {
        withdrawNet.withdraw(withdrawAmount, name, account, response -> dispatchCommonResp(errorListener, callBackListener, response),
                error -> onWithdrawNetError(errorListener, error));
    }

    /**
     * Fetches an array by key through withdrawNet and delivers one array field of the reply.
     */
    private void fetchWithdrawNetArray(String key,
                                       CallBackErrorListener errorListener,
                                       CallBackListener<JSONArray> callBackListener) {
        withdrawNet.fetchWithdrawArray(key, response -> dispatchArrayPayload(errorListener, callBackListener, response),
                error -> onArrayError(errorListener, error));
    }

    /**
     * Error callback for fetchOperateCoinAd.
     */
    private void onOperateCoinNetError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Passes the whole reply object through unchanged, so the caller does its own parsing.
     */
    private void dispatchJsonObject(CallBackErrorListener errorListener,
                                    CallBackListener<JSONObject> callBackListener,
                                    JSONObject response) {

        dispatchResult(response, errorListener, callBackListener);

    }

    /**
     * Loads one coin config by key. A nested object of the reply is turned back into text with
     * String.valueOf, and fastjson parses that text into a CoinConfig.
     */
    private void fetchCoinConfigNet(String key,
                                    CallBackErrorListener errorListener,
                                    CallBackListener<CoinConfig> callBackListener) {
        coinNetApi.fetchCoinConfig(key, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object o) {
                parseJsonResponse((JSONObject) o);
            }

            public void parseJsonResponse(JSONObject response) {
                // String.valueOf is needed because fastjson parses from a String, not from an
                // org.json JSONObject.
                CoinConfig coinConfig = JSON.parseObject(String.valueOf(response.optJSONObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}))), CoinConfig.class);
                dispatchResult(coinConfig, errorListener, callBackListener);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                notifyError(error, errorListener);

            }
        });
    }

    /**
     * Error callback for fetchWithdrawNetArray.
     */
    private void onArrayError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Error callback for requestWithdraw.
     */
    private void onWithdrawNetError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Fetches a raw JSON object for a URL and task type; the reply reaches the listener untouched
     * through dispatchJsonObject.
     */
    private void fetchCoinDetail(String url,
                                 int taskType,
                                 CallBackErrorListener errorListener,
                                 CallBackListener<JSONObject> callBackListener) {
        coinNetApi.fetchCoinObject(url, taskType, response -> {
            dispatchJsonObject(errorListener, callBackListener, response);
        }, error -> onCoinInfoError(errorListener, error));
    }

    /**
     * Operate-coin request that also sends the ad's ecpm data (position, true ecpm, level,
     * position type, source and ad ids). Its reply is parsed the same way as the plain
     * operate-coin reply.
     */
    private void operateCoinWithEcpm(String operateUrl,
                                      int coinType,
                                      Double originCoin,
                                      String positionId,
                                      double trueEcpm,
                                      String ecpmLevel,
                                      String adPositionType,
                                      String sourceId,
                                      String adidId,
                                      CallBackErrorListener errorListener,
                                      CallBackListener<OperateCoinInfo> callBackListener) {
        coinNetApi.operateCoinWithEcpm(operateUrl, coinType, originCoin, positionId, trueEcpm, ecpmLevel,
                adPositionType, sourceId, adidId, response -> {
                    dispatchOperateCoinInfo(errorListener, callBackListener, response);
                }, error -> onOperateCoinError(errorListener, error));
    }

    /**
     * Parses an operate-coin reply in two steps. One string field becomes the OperateCoinInfo
     * bean. If a nested object is present, its numeric field overrides actualCoin.
     */
    private void dispatchOperateCoinInfo(CallBackErrorListener errorListener,
                                         CallBackListener<OperateCoinInfo> callBackListener,
                                         JSONObject response) {

        OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), OperateCoinInfo.class);
        JSONObject temp = response.optJSONObject(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (temp != null) {
            // optDouble falls back to -1, so a nested object without that number sets actualCoin
            // to -1 instead of leaving the parsed value.
            operateCoinInfo.setActualCoin(temp.optDouble(StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    , -1));
        }

        dispatchResult(operateCoinInfo, errorListener, callBackListener);

    }

    /**
     * Plain operate-coin request with no ecpm data; fetchOperateCoin uses it when no cached ad
     * statistics match.
     */
    private void requestOperateCoin(String operateUrl,
                                    int coinType,
                                    Double originCoin,
                                    CallBackErrorListener errorListener,
                                    CallBackListener<OperateCoinInfo> callBackListener) {
        coinNetApi.operateCoin(operateUrl, coinType, originCoin,
                request -> dispatchOperateCoinReply(errorListener, callBackListener, request),
                error -> onPageError(errorListener, error));
    }

    /**
     * Error callback for fetchUserCoinNet.
     */
    private void onUserCoinError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Error callback for fetchWithdrawList.
     */
    private void onCoinListError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Delivers one array field of a withdrawNet array reply; a missing field gives null.
     */
    private void dispatchArrayPayload(CallBackErrorListener errorListener,
                                      CallBackListener<JSONArray> callBackListener,
                                      JSONObject response) {

        dispatchResult(response.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{})), errorListener, callBackListener);

    }

    /**
     * Same two-step parse as dispatchOperateCoinInfo, used for the by-type operate-coin reply. For
     * example, a nested number of 12.5 sets actualCoin to 12.5.
     */
    private void dispatchOperateCoinResult(CallBackErrorListener errorListener,
                                           CallBackListener<OperateCoinInfo> callBackListener,
                                           JSONObject response) {

        OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), OperateCoinInfo.class);
        JSONObject temp = response.optJSONObject(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (temp != null) {
            operateCoinInfo.setActualCoin(temp.optDouble(StringDecoder.decode(new byte[]{},
                    new byte[]{}), -1));
        }

        dispatchResult(operateCoinInfo, errorListener, callBackListener);

    }

    /**
     * Operate-coin request keyed by task type rather than ecpm data.
     */
    private void fetchOperateCoinAd(String url,
                                    int taskType,
                                    Double originCoin,
                                    CallBackErrorListener errorListener,
                                    CallBackListener<OperateCoinInfo> callBackListener) {
        coinNetApi.operateCoinByType(url, taskType, originCoin,
                response -> dispatchOperateCoinResult(errorListener, callBackListener, response),
                error -> onOperateCoinNetError(errorListener, error));
    }

    /**
     * Error callback for requestOperateCoin.
     */
    private void onPageError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Same code extraction as dispatchCommonResp, used for the Wx withdraw-info reply. A reply
     * whose code is 0 yields CommonResp(0, "").
     */
    private void dispatchCommonRespCode(CallBackErrorListener errorListener,
                                        CallBackListener<CommonResp> callBackListener,
                                        JSONObject response) {
        int code = response.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}), -2);
        dispatchResult(new CommonResp(code,""), errorListener, callBackListener);
    }

    /**
     * Loads the withdraw list for the given page setting and delivers one array field of the
     * reply.
     */
    private void fetchWithdrawList(String pageSetting,
                                   CallBackErrorListener errorListener,
                                   CallBackListener<JSONArray> callBackListener) {
        withdrawNet.fetchWithdrawList(pageSetting, response -> dispatchArrayList(errorListener, callBackListener, response),
                error -> onCoinListError(errorListener, error));
    }

    /**
     * Same two-step parse as dispatchOperateCoinInfo, used for the plain operate-coin reply.
     */
    private void dispatchOperateCoinReply(CallBackErrorListener errorListener,
                                          CallBackListener<OperateCoinInfo> callBackListener,
                                          JSONObject response) {
        OperateCoinInfo operateCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), OperateCoinInfo.class);
        JSONObject temp = response.optJSONObject(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (temp != null) {
            operateCoinInfo.setActualCoin(temp.optDouble(StringDecoder.decode(new byte[]{},
                    new byte[]{}), -1));
        }

        dispatchResult(operateCoinInfo, errorListener, callBackListener);
    }

    /**
     * Gate that every public method runs through.
     */
    private void runAfterLogin(Runnable runnable) {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        // If no IUserService is registered, the runnable is never run, so the request is not sent
        // and no listener is called.
        if (userService != null) {
            // A stored Wx user with a non-null user id counts as logged in, and the runnable runs
            // at once on the calling thread. Otherwise loginByAdHead is attempted, and the
            // runnable runs from either its success or its error callback, so requests still go
            // out after a failed login.
            WxUserLoginResult loginResult = userService.getWxUserInfo();
            // 已经登录过
            if (loginResult != null && loginResult.getUserId() != null) {
                runnable.run();
            } else {
                // 无论登录成功与否都继续执行
                userService.loginByAdHead(result -> runnable.run(), error -> runnable.run());
            }
        }

    }

    /**
     * Error callback for fetchCoinDetail.
     */
    private void onCoinInfoError(CallBackErrorListener errorListener, VolleyError error) {

        notifyError(error, errorListener);

    }

    /**
     * Fetches the user's coin info for a key and parses one string field of the reply into
     * UserCoinInfo.
     */
    private void fetchUserCoinNet(String key,
                                  CallBackErrorListener errorListener,
                                  CallBackListener<UserCoinInfo> callBackListener) {
        coinNetApi.fetchUserCoin(key, response -> dispatchUserCoinInfo(errorListener, callBackListener, response),
                error -> onUserCoinError(errorListener, error));
    }

    private void dispatchUserCoinInfo(CallBackErrorListener errorListener,
                                      CallBackListener<UserCoinInfo> callBackListener,
                                      JSONObject response) {

        UserCoinInfo userCoinInfo = JSON.parseObject(response.optString(StringDecoder.decode(new byte[]{},
                new byte[]{})), UserCoinInfo.class);
        dispatchResult(userCoinInfo, errorListener, callBackListener);

    }

    /**
     * Central success path: it posts delivery to the main thread, so listeners can touch UI. Every
     * parsed value, including null, reaches onSuccess; errorListener is not called from here.
     */
    private <T> void dispatchResult(T content,
                                    CallBackErrorListener errorListener,
                                    CallBackListener<T> callBackListener) {
        ThreadUtils2.postToMain(() -> {
            if(callBackListener != null){
                callBackListener.onSuccess(content);
            }
        });

    }

    /**
     * Returns the single instance, which the JVM creates once when InstanceHolder is first loaded.
     */
    public static CoinServiceImpl getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Public entry for a raw JSON object fetch; the work is deferred until runAfterLogin lets it
     * through.
     */
    @Override
    public void fetchJsonObject(String c, int m, CallBackListener<JSONObject> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> fetchCoinDetail(c, m, errorListener, callBackListener));

    }

    /**
     * Public entry for a single coin config, resolved after the login gate.
     */
    @Override
    public void fetchCoinConfig(String t, CallBackListener<CoinConfig> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> fetchCoinConfigNet(t, errorListener, callBackListener));

    }

    /**
     * Public entry for the user's coin info, resolved after the login gate.
     */
    @Override
    public void fetchUserCoin(String oi, CallBackListener<UserCoinInfo> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> fetchUserCoinNet(oi, errorListener, callBackListener));

    }

    /**
     * Public entry for the whole coin config list.
     */
    @Override
    public void fetchCoinConfigList(CallBackListener<List<CoinConfig>> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> fetchCoinConfigListNet(errorListener, callBackListener));
    }

    /**
     * Public entry for a keyed array fetch through coinNetApi.
     */
    @Override
    public void fetchJsonArray(String o, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> fetchArrayData(o, errorListener, callBackListener));
    }

    /**
     * Chooses between the ecpm-tagged and the plain operate-coin request, based on whether
     * AdStatisticsCache holds a bean for adidId.
     */
    @Override
    public void fetchOperateCoin(String operateUrl, int coinType, Double originCoin, String adidId, CallBackListener<OperateCoinInfo> callBackListener, CallBackErrorListener errorListener) {
        // 如果传了posId， 统计ecpm
        StatisticsAdBean statisticsAdBean = AdStatisticsCache.getInstance().getStatisticsAdBean(adidId);
        // Both checks are needed. The cache is queried even when adidId is null, and only a
        // non-null id with a cached bean takes the ecpm branch.
        if(adidId != null && statisticsAdBean != null){
            String positionId = statisticsAdBean.getPlacementId();
            // The ecpm level sent is the bean's ad position type written as text, so a position
            // type of 3 is sent as "3".
            String ecpmLevel = String.valueOf(statisticsAdBean.getAdPositionType());

            double trueEcpm = statisticsAdBean.getTrueEcpm();
            String sourceId = statisticsAdBean.getSourceId();
            String adidIdTemp=statisticsAdBean.getAdPosId();

            // The cached values go to OperateCoinRunnable together with this service, and
            // runAfterLogin runs it once the login gate passes.
            runAfterLogin(new OperateCoinRunnable(this, operateUrl, coinType,
                    originCoin,
                    adidId,
                    trueEcpm,
                    positionId, ecpmLevel, sourceId, adidIdTemp, errorListener, callBackListener));

        }else{
            // Without statistics, the plain operate-coin request is used.
            runAfterLogin(() ->
                    requestOperateCoin(operateUrl, coinType, originCoin, errorListener,
                            callBackListener));
        }

    }

    /**
     * Public entry for the Wx bind/withdraw-info flow; after login it may first run a Wx
     * authorization.
     */
    @Override
    public void fetchWxBindResult(String nickname, String avatar, CallBackListener<CommonResp> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> requestWithWxLogin(nickname, avatar,  callBackListener,  errorListener));

    }

    /**
     * Public entry for a withdrawal; withdrawAmount selects the Wx (1) or Ali (2) route in
     * requestWithdrawByType.
     */
    @Override
    public void requestWithdrawAction(int withdrawAmount,
                                      String name,
                                      String account,
                                      CallBackListener<CommonResp> callBackListener,
                                      CallBackErrorListener errorListener) {
        runAfterLogin(() -> requestWithdrawByType(withdrawAmount, name, account, callBackListener, errorListener));
    }

    /**
     * Public entry for an array fetched through withdrawNet.
     */
    @Override
    public void fetchWithdrawArray(String url, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> fetchWithdrawNetArray(url, errorListener, callBackListener));

    }

    /**
     * Public entry for the task-type operate-coin request.
     */
    @Override
    public void fetchOperateCoinByType(String url, int taskType, Double originCoin, CallBackListener<OperateCoinInfo> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> fetchOperateCoinAd(url, taskType, originCoin, errorListener, callBackListener));

    }

    /**
     * Public entry for the withdraw list, fetched through fetchWithdrawList.
     */
    @Override
    public void fetchUserCoinList(String url, CallBackListener<JSONArray> callBackListener, CallBackErrorListener errorListener) {
        runAfterLogin(() -> fetchWithdrawList(url, errorListener, callBackListener));

    }

    /**
     * Public passthrough to operateCoinWithEcpm that skips the login gate, so callers reach it
     * only after login has already been handled.
     */
    public void operateCoinAction(String o, int type, Double t, String k, double r, String myEcpmLevel, String taskId, String l, String li,
                                  CallBackErrorListener errorListener, CallBackListener<OperateCoinInfo> callBackListener) {
        operateCoinWithEcpm(o, type, t,
                k, r, myEcpmLevel,taskId,l,li, errorListener, callBackListener);

    }

    /**
     * Initialization-on-demand holder: class loading builds the instance lazily and only once.
     */
    private static class InstanceHolder {
        private static final CoinServiceImpl instance = new CoinServiceImpl();
    }
}

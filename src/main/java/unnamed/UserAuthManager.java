/*
 * Keeps the signed-in user's auth data and profile in memory, backs them with MMKV entries keyed
 * from the device id, and forwards login calls to LoginManager. fetchAuth hands work to
 * TaskRunner. There, doFetchAuth either answers from the cached AuthInfo or queues the callback
 * and starts one syncUserState request guarded by the loading flag. The response or error is
 * posted back, delivered to every queued callback, and the queue is then cleared. fetchUserInfo
 * issues one request per call and stores the parsed profile before reporting it, while getAuthInfo
 * and getUserInfo reload from storage when memory is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.AuthCallback;
import com.syvetor.basis.componentprovider.account.AuthInfo;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.componentprovider.account.UserInfoCallback;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthCallback;
import com.syvetor.basis.componentprovider.account.alipay.AlipayLoginCallback;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.AuthCache;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.KeyHasher;
import com.syvetor.basis.utils.MmkvManager;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class UserAuthManager {
    /**
     * In-memory profile, set by saveUserInfo or lazily loaded from MMKV in getUserInfo.
     */
    private UserInfo userInfo;
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile UserAuthManager instance;
    /**
     * Set by saveAuthInfo or by getAuthInfo's reload. Once set, doFetchAuth answers from it
     * without a network request.
     */
    private AuthInfo authInfo;
    /**
     * Callbacks waiting on the in-flight auth request. handleAuthResponse, notifyFailure and
     * notifyFailureMessage each drain and clear it.
     */
    private List<AuthCallback> pendingCallbacks = new ArrayList<>();
    /**
     * True while a syncUserState request is in flight. Each completion path resets it before
     * notifying the waiting callbacks.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private final IPushService pushService;

    private UserAuthManager() {
        pushService = ComponentManager.Companion.getInstance().getPushProvider();
    }

    /**
     * The Volley result is handed to TaskRunner rather than processed inside the Volley callback
     * itself.
     */
    private void onRequestError(VolleyError error) {
        TaskRunner.post(() -> {
            notifyFailure(error);
        });
    }

    private void handleResponse(JSONObject jSONObject) {
        TaskRunner.post(() -> {
            handleAuthResponse(jSONObject);
        });
    }

    /**
     * The next getInstance call builds a fresh manager with empty caches and an empty queue.
     */
    public static synchronized void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public static UserAuthManager getInstance() {
        // The first check skips the lock once the instance exists. The second check inside the
        // lock stops two threads from each building one.
        if (instance == null) {
            synchronized (UserAuthManager.class) {
                if (instance == null) {
                    instance = new UserAuthManager();
                }
            }
        }
        return instance;
    }

    private void saveUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String jSONString = JSON.toJSON(this.userInfo).toString();
        String deviceId = NetworkUtils2.getDeviceId(DebugFlags.getEnvironment());
        // The key is a decoded prefix plus String.hashCode of the device id, the same key
        // getUserInfo reads, so a different device id reads a different entry.
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), jSONString);
    }

    private void clearSession() {
        AuthCache.clear();
        ComponentManager.Companion.getInstance().getLoginProvider().logout();
    }

    private void parseUserInfoResponse(UserInfoCallback userInfoCallback, JSONObject jSONObject) {
        UserInfo userInfo = JSON.parseObject(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), UserInfo.class);
        // When parsing yields null, nothing is stored and the caller gets an error instead.
        if (userInfo == null) {
            if (userInfoCallback != null) {
                TaskRunner.post(() -> {
                    userInfoCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
                return;
            }
            return;
        }
        saveUserInfo(userInfo);
        if (userInfoCallback != null) {
            TaskRunner.post(() -> {
                userInfoCallback.onSuccess(userInfo);
            });
        }
    }

    private void saveAuthInfo(String str, AuthInfo authInfo) {
        this.authInfo = authInfo;
        // The token is handed to AuthCache before the JSON copy is written to MMKV.
        AuthCache.setAuthToken(authInfo.token);
        MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String jSONString = JSON.toJSON(authInfo).toString();
        // Without a key from the response, the device id is used instead
        if (TextUtils.isEmpty(str)) {
            str = NetworkUtils2.getDeviceId(DebugFlags.getEnvironment());
        }
        // getAuthInfo looks up only keys derived from the device id, so it finds this entry when
        // the key fell back to the device id above.
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + KeyHasher.hashKey(str), jSONString);
    }

    private void notifyFailure(VolleyError volleyError) {
        // loading is reset first, so the next fetchAuth can start a new request. Every waiting
        // caller gets the error's message, which may be null.
        loading.set(false);
        for (AuthCallback authCallback : this.pendingCallbacks) {
            if (authCallback != null) {
                authCallback.onError(volleyError.getMessage());
            }
        }
        this.pendingCallbacks.clear();
    }

    private void notifyFailureMessage() {
        loading.set(false);
        for (AuthCallback authCallback : this.pendingCallbacks) {
            if (authCallback != null) {
                authCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.pendingCallbacks.clear();
    }

    private void handleAuthResponse(JSONObject jSONObject) {
        // A missing or unparsable auth field takes the failure path, so waiting callbacks get an
        // error instead of waiting forever.
        final AuthInfo authInfo = JSON.parseObject(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), AuthInfo.class);
        if (authInfo == null) {
            notifyFailureMessage();
            return;
        }
        // The storage key comes from another response field and defaults to empty, which makes
        // saveAuthInfo fall back to the device id.
        saveAuthInfo(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), authInfo);
        loading.set(false);
        for (AuthCallback authCallback : this.pendingCallbacks) {
            if (authCallback != null) {
                authCallback.onSuccess(authInfo);
            }
        }
        this.pendingCallbacks.clear();
    }

    private void doFetchAuth(AuthCallback authCallback) {
        // The field is read into a local once, so the check and the callback see the same value.
        AuthInfo authInfo = this.authInfo;
        if (authInfo != null) {
            if (authCallback != null) {
                authCallback.onSuccess(authInfo);
                // A cached answer is given straight to this caller, is not queued, and starts no
                // request.
                return;
            }
            return;
        }
        if (authCallback != null) {
            // A null callback is not queued, but it can still start a request.
            this.pendingCallbacks.add(authCallback);
        }
        // Only one request runs at a time; queued callbacks get its result
        if (this.loading.compareAndSet(false, true)) {
            try {
                UserApi.getInstance().syncUserState(jSONObject -> {
                    handleResponse(jSONObject);
                }, volleyError -> {
                    onRequestError(volleyError);
                });
            } catch (Exception unused) {
                // If the request cannot even be issued, the failure is posted so that loading is
                // reset and the queue is drained.
                TaskRunner.post(() -> {
                    notifyFailureMessage();
                });
            }
        }
    }

    /**
     * Unlike fetchAuth, this method has no cache check and no sharing of requests: each call
     * issues its own request.
     */
    public void fetchUserInfo(UserInfoCallback userInfoCallback) {
        try {
            UserApi.getInstance().fetchUserStatus(jSONObject -> {
                parseUserInfoResponse(userInfoCallback, jSONObject);
            }, volleyError -> {
                if (userInfoCallback != null) {
                    TaskRunner.post(() -> {
                        userInfoCallback.onError(volleyError.getMessage());
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (userInfoCallback != null) {
                // This synchronous failure reaches the callback directly, while network results
                // arrive through TaskRunner.
                userInfoCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void saveChannel(String str) {
        // A null value is ignored entirely. An empty value, or one equal to the current user id,
        // skips the analytics event but is still written to preferences.
        if (str == null) {
            return;
        }
        String userId = ComponentManager.Companion.getInstance().getAccountService().getUserId();
        if (!TextUtils.isEmpty(str) && !str.equals(userId)) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PreferenceStore prefStore = PreferenceStore.of(AppContextHolder.getContext());
        prefStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        prefStore.apply();
    }

    public void authAlipay(Context context, AlipayAuthCallback alipayAuthCallback) {
        // Each Alipay login outcome is forwarded unchanged to the caller's callback.
        LoginManager.getInstance().loginAlipay(context, new AlipayLoginCallback() { // from class: unnamed.UserAuthManager.1
            @Override
            public void onSuccess(AlipayAuthBean alipayAuthBean) {
                alipayAuthCallback.onSuccess(alipayAuthBean);
            }

            @Override
            public void onCancel() {
                alipayAuthCallback.onCancel();
            }

            @Override
            public void onError(String str) {
                alipayAuthCallback.onError(str);
            }
        });
    }

    public UserInfo getUserInfo() {
        if (this.userInfo == null) {
            String deviceId = NetworkUtils2.getDeviceId(DebugFlags.getEnvironment());
            // When no entry exists this gives null, and because the field stays null the next call
            // reads storage again.
            this.userInfo = JSON.parseObject(MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), null), UserInfo.class);
        }
        return this.userInfo;
    }

    public void loadCachedAuth() {
        try {
            String string = PreferenceStore.ofDefault(AppContextHolder.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            if (TextUtils.isEmpty(string)) {
                // Not stored yet; read it again a little later
                TaskRunner.postDelayed(new Runnable() { // from class: unnamed.UserAuthManager.2
                    @Override // java.lang.Runnable
                    public void run() {
                        // The value is read again once after 2000 ms and passed on, whether or not
                        // anything was found.
                        onAuthLoaded(PreferenceStore.ofDefault(AppContextHolder.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    }
                }, 2000L);
            } else {
                onAuthLoaded(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAuthLoaded(String str) {
    }

    public void authWithListener(Context context, final AdCallback adCallback) {
        // Each QQ login outcome is forwarded unchanged to the caller's listener.
        LoginManager.getInstance().loginQQ(context, new AdCallback() { // from class: unnamed.UserAuthManager.3
            @Override // unnamed.AdCallback
            public void onSuccess(BidResult bidResult) {
                adCallback.onSuccess(bidResult);
            }

            @Override // unnamed.AdCallback
            public void onCancel() {
                adCallback.onCancel();
            }

            @Override // unnamed.AdCallback
            public void onError(String str) {
                adCallback.onError(str);
            }
        });
    }

    public void fetchAuth(AuthCallback authCallback) {
        // doFetchAuth is handed to TaskRunner instead of running in place, so even a cached answer
        // is delivered from that posted task.
        TaskRunner.postDeferred(() -> {
            doFetchAuth(authCallback);
        }, false);
    }

    public AuthInfo getAuthInfo() {
        if (this.authInfo == null) {
            String deviceId = NetworkUtils2.getDeviceId(DebugFlags.getEnvironment());
            MMKV mmkv = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This first key matches what saveAuthInfo writes when the response supplied no key.
            this.authInfo = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + KeyHasher.hashKey(deviceId), null), AuthInfo.class);
            // Fall back to the entry keyed by the device id's hash code
            if (this.authInfo == null) {
                this.authInfo = JSON.parseObject(mmkv.getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId.hashCode(), null), AuthInfo.class);
            }
        }
        return this.authInfo;
    }
}

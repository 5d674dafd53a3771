/*
 * Obtains a cdid from the cn.shuzilm Main SDK and syncs it to the user service. init restores a
 * cdid saved in shared preferences into AdCoreManager, initialises the SDK and calls
 * requestQueryId, whose result arrives in onQueryId. A usable result goes through applyCdid to
 * updateCdid, and a successful server update ends in saveCdid, which writes the value back to
 * shared preferences for the next init. When getWxUserInfo returns null the cdid waits in
 * pendingCdid until flushPending is called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.telmeno.core.adcore.core.AdConfig;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.toast.ToastUtil;

import org.json.JSONObject;

public class DeviceIdManager {

    /**
     * volatile is required for the double-checked locking in getInstance, so a thread that skips
     * the lock never sees a partly built instance.
     */
    private static volatile DeviceIdManager instance;
    /**
     * Set only in init after the app id check passes; requestQueryId, the network check in
     * onQueryId and saveCdid all use it, so they rely on a successful init.
     */
    private Context context;
    /**
     * Never reset, so the object allows one retry over its whole life: the first failure retries,
     * and every later failure gives up at once.
     */
    private int retryCount = 0;       //已重试次数
    /**
     * Holds a cdid that applyCdid could not send because no user info existed yet; flushPending
     * sends it and clears it.
     */
    private String pendingCdid;    // 暂存未同步到服务端的 cdid

    public static DeviceIdManager getInstance() {
        long processStartTime = System.currentTimeMillis();
        // The first null check avoids locking on every call; the second, inside the lock, stops
        // two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        long processDuration = System.currentTimeMillis() - processStartTime;
        if (processDuration > 1697798495795L) {
            System.out.println(processDuration + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 初始化 SDK 并发起 queryId 请求
     *
     */
    public void init(Application application, AdConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        String appId = config.getShuzilmApiKey();

        // With no app id the caller's callback gets failure and a null cdid, and the method
        // returns before context is set or the SDK is initialised.
        if (TextUtils.isEmpty(appId)) {
            CdidCallback callBack = config.getCdidCallback();
            if (callBack != null) {
                callBack.onResult(false, null);
            }
            LogUtils2.logWarn(
                    null,
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495795L) {
                System.out.println(currentTimeMillis2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        context = application;
        SharedPrefsHelper sp = new SharedPrefsHelper(
                context,
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // A cdid saved by an earlier successful sync is put into AdCoreManager so a value exists
        // before the query returns; an empty stored value leaves AdCoreManager unchanged.
        String cdid = sp.getString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cdid)) {
            AdCoreManager.setCdid(cdid);
        }
        // The SDK is initialised before the setConfig calls and before requestQueryId issues
        // getQueryID.
        Main.init(context, appId);
        Main.setConfig(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestQueryId();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495795L) {
            System.out.println(currentTimeMillis3 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 补偿同步未完成的 cdid
     */
    public void flushPending() {
        long currentTimeMillis = System.currentTimeMillis();
        // The field is cleared right after updateCdid is called, whatever the server answers; the
        // update's error handler only logs, so a failed flush is not kept for another try.
        if (!TextUtils.isEmpty(pendingCdid)) {
            updateCdid(pendingCdid);
            pendingCdid = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495795L) {
            System.out.println(currentTimeMillis2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发起 queryId 请求
     */
    private void requestQueryId() {
        long currentTimeMillis = System.currentTimeMillis();
        // onQueryId is passed as the result callback, so every result, including a failed one,
        // returns through it.
        Main.getQueryID(
                context,
                AdCoreManager.getChannel(),
                null,
                1,
                this::onQueryId
        );

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495795L) {
            System.out.println(currentTimeMillis2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理 queryId 结果
     */
    private void onQueryId(String queryId) {
        long currentTimeMillis = System.currentTimeMillis();
        // A result counts as valid only if it is non-empty and, after trimming, has a character
        // other than '0'. Examples: "0000" gives false, "   " trims to empty so anyMatch gives
        // false, and " 00a0 " gives true.
        boolean isSuccess = !TextUtils.isEmpty(queryId) && queryId.trim()
                .chars()
                .anyMatch(c -> c != '0');
        LogUtils2.logInfo(
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + queryId
        );
        if (!isSuccess) {
            String msg = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils2.logError(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            if (AdCoreManager.isDebug()) {
                if (DeviceInfo2.isNetworkConnected(context)) {
                    ToastUtil.showToast(context, msg, true);
                }
            }
            // Trace: on the first failure retryCount becomes 1, so the query is sent again and the
            // method returns; on a second failure it becomes 2, no retry happens, and control
            // falls through to the callback with false.
            retryCount++;
            if (retryCount <= 1) {
                requestQueryId();
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1697798495795L) {
                    System.out.println(currentTimeMillis4 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Returning here skips the callback, so the caller hears once: on success, or
                // after the retry has also failed.
                return;
            }
        } else {
            LogUtils2.logInfo(
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            applyCdid(queryId);
        }
        // The callback reads the config from AdCoreManager rather than the one passed to init, and
        // reports AdCoreManager's current cdid, not queryId; after a failure that may be the value
        // restored from preferences.
        CdidCallback incCallBack = AdCoreManager.getConfig().getCdidCallback();
        if (incCallBack != null) {
            incCallBack.onResult(
                    isSuccess,
                    AdCoreManager.getParams().getCdid()
            );
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1697798495795L) {
            System.out.println(currentTimeMillis5 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断后台是否需要同步
     */
    private void applyCdid(String cdid) {
        long currentTimeMillis = System.currentTimeMillis();
        // The untrimmed queryId is compared with AdCoreManager's current cdid; if it equals the
        // value restored in init, no server update is sent and only a warning is logged.
        if (!cdid.equals(AdCoreManager.getParams().getCdid())) {
            AdCoreManager.setCdid(cdid);
            // AdCoreManager gets the new cdid first, but without user info the server call is
            // deferred through pendingCdid rather than sent.
            if (ServiceLocator.getService(IUserService.class).getWxUserInfo() == null) {
                pendingCdid = cdid;
                LogUtils2.logWarn(
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495795L) {
                    System.out.println(currentTimeMillis2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            updateCdid(cdid);
        } else {
            LogUtils2.logWarn(
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495795L) {
            System.out.println(currentTimeMillis3 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void updateCdid(String cdid) {
        long currentTimeMillis = System.currentTimeMillis();
        // On success saveCdid persists the value; on error only e.networkResponse is logged, and
        // the cdid is neither retried nor put back into pendingCdid.
        ServiceLocator.getService(IUserService.class).updateUserCdid(cdid, json -> saveCdid(cdid, json), e -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            LogUtils2.logInfo(
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + e.networkResponse
            );
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
            if (currentTimeMillis3 > 1697798495795L) {
                System.out.println(currentTimeMillis3 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1697798495795L) {
            System.out.println(currentTimeMillis4 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存 cdid
     */
    private void saveCdid(String cdid, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs only from the success callback of updateUserCdid, so the stored cdid is one the
        // server accepted; init reads it back from these preferences on the next start.
        new SharedPrefsHelper(
                context,
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
        ).putString(
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                cdid
        );
        LogUtils2.logInfo(
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495795L) {
            System.out.println(currentTimeMillis2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

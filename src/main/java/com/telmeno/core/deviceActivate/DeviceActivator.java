/*
 * Decides whether the device still needs a one-time activation and runs the privacy-agreement flow
 * that completes it, keeping the activated flag, a config URL and a generated device id in a
 * preferences store. A lazily created singleton loads the flag and URL from the store when first
 * built. activateDevice then finishes at once, marks the device activated, or hands off to
 * ActivateOperation; it may first wait for PrejudgeNatureManager to prejudge the nature code
 * asynchronously. fetchActivateConfig refreshes the stored URL from a remote reply, and rejecting
 * the back-privacy dialog wipes the stored state and ends the process.
 */
package com.telmeno.core.deviceActivate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.adcore.core.AdConfig;
import com.telmeno.core.adcore.logout.LogoutHintActivity;
import com.telmeno.core.base.utils.IdGenerator;
import com.telmeno.core.deviceActivate.operation.ActivateListener;
import com.telmeno.core.deviceActivate.operation.ActivateOperation;
import com.telmeno.core.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.telmeno.core.privacyAgreement.PrivacyAgreementDialog;
import com.telmeno.core.privacyAgreement.PrivacyAgreementVChangeDialog;
import com.telmeno.core.privacyAgreement.AgreementCallback;
import com.telmeno.core.sensorsdata.SensorsDataTracker;
import com.telmeno.core.standard.StandardHelper;
import com.telmeno.core.statistics.StatsReporter;

import org.json.JSONObject;

import unnamed.AppPackageUtils;
import unnamed.ThreadUtils2;
import unnamed.ConfigRequest;
import unnamed.SharedPrefsHelper;

public class DeviceActivator {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before the constructor has finished.
     */
    private static volatile DeviceActivator instance;

    /**
     * Opened once in the constructor and shared by every method that persists the activated flag,
     * the config URL or the device id.
     */
    private SharedPrefsHelper store;
    /**
     * Loaded from the store at construction and passed to requestConfig. handleActivateConfig
     * replaces it both here and in the store.
     */
    private String activateUrl;
    /**
     * Only a cache: getDeviceId re-reads the store on every call and overwrites this field.
     */
    private String deviceId;
    /**
     * In-memory copy of the persisted flag, set to true only by markDeviceActivated. logout writes
     * false to the store alone, and the process exits shortly after.
     */
    private boolean deviceActivated;
    /**
     * Written directly by updateAgreementState and through setPrivacyAgreed; read by
     * isPrivacyAgreed.
     */
    private boolean privacyAgreed = false;

    /**
     * Holds the prejudged nature code and agreed state that most decisions here branch on.
     */
    private PrejudgeNatureManager privacyPrefs = PrejudgeNatureManager.getInstance();

    /**
     * Requires AdCoreManager to already hold the Application, because the store is opened and read
     * on first getInstance.
     */
    private DeviceActivator() {
        Application context = AdCoreManager.getApplication();
        store = new SharedPrefsHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        deviceActivated = store.getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        activateUrl = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Updates memory and storage together, so later activateDevice calls finish immediately, both
     * now and after a restart.
     */
    private void markDeviceActivated(){
        long startTime = System.currentTimeMillis();
        deviceActivated = true;
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers a listener on ActivateOperation and does nothing else. No operation is started
     * here, so the dialog appears only when that operation later reports its result.
     */
    private void showPrivacyAgreement(Activity activity, AgreementCallback callback){
        long startTime = System.currentTimeMillis();
        ActivateOperation.getInstance().registerListener(new ActivateListener() {
            @Override
            public void onResult(boolean success) {
                long resultStart = System.currentTimeMillis();
                // A true result forwards the same activity and callback to
                // ActivateOperation.activate, and no dialog is shown.
                if(success){
                    ActivateOperation.getInstance().activate(activity, callback);
                    long resultElapsed = System.currentTimeMillis() - resultStart;
                    if (resultElapsed > 1697798495780L) {
                        System.out.println(resultElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                // Status 0 is reported before the dialog is shown; each dialog outcome then
                // reports its own status.
                callback.onStatusChanged(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        long runStart = System.currentTimeMillis();
                        // The device is marked activated before privacyAgreed is cleared, with
                        // prediction requested. The callback gets status 1 and onFinished only
                        // after both steps.
                        markDeviceActivated();
                        setPrivacyAgreed(false, true);
                        callback.onStatusChanged(1);
                        callback.onFinished();
                        long runElapsed = System.currentTimeMillis() - runStart;
                        if (runElapsed > 1697798495780L) {
                            System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        long runStart = System.currentTimeMillis();
                        // This outcome reports status 2 and never calls onFinished, so the caller
                        // must act on the status itself.
                        callback.onStatusChanged(2);
                        long runElapsed = System.currentTimeMillis() - runStart;
                        if (runElapsed > 1697798495780L) {
                            System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long resultElapsed = System.currentTimeMillis() - resultStart;
                if (resultElapsed > 1697798495780L) {
                    System.out.println(resultElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure() {
                long failureStart = System.currentTimeMillis();
                long failureElapsed = System.currentTimeMillis() - failureStart;
                if (failureElapsed > 1697798495780L) {
                    System.out.println(failureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * optBoolean and optString fall back to false and "" for missing keys. A reply without a URL
     * therefore sets activateUrl to "" in memory and in the store.
     */
    private void handleActivateConfig(Activity activity, JSONObject responseObj) {
        long startTime = System.currentTimeMillis();
        boolean needAgainPrivacy = responseObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String url = responseObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String versionName = responseObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        activateUrl = url;
        // The version-change dialog is shown before the URL is persisted; it is shown only when
        // the reply's flag is true.
        if(needAgainPrivacy){
            PrivacyAgreementVChangeDialog.show(activity, versionName);
        }
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the stored flag and URL, resets both ActivateOperation flags and finishes every
     * activity. System.exit is posted 100 ms later on the main thread, so work already queued
     * there runs first.
     */
    private void logout(Activity activity) {
        long startTime = System.currentTimeMillis();
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        LogoutHintActivity.logoutOperating(activity);
        ActivateOperation.getInstance().setActivateFlag(false);
        ActivateOperation.getInstance().setAgreementFlag(false);
        ActivityUtils.finishAllActivities();
        ThreadUtils2.postMainDelayed(() -> {
            long exitStart = System.currentTimeMillis();
            System.exit(0);
            long exitElapsed = System.currentTimeMillis() - exitStart;
            if (exitElapsed > 1697798495781L) {
                System.out.println(exitElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the local result reads the volatile field once on the fast path, and
     * the second check inside the lock stops two threads from each building an instance.
     */
    public static DeviceActivator getInstance() {
        long startTime = System.currentTimeMillis();
        DeviceActivator result = instance;
        if (result == null) {
            synchronized (DeviceActivator.class) {
                result = instance;
                if (result == null) {
                    result = new DeviceActivator();
                    instance = result;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing or blank stored id causes a new id
     * to be generated and persisted. Later calls then read that same id back.
     */
    public String getDeviceId(){
        long startTime = System.currentTimeMillis();
        deviceId = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TextUtils.isEmpty(deviceId)){
            deviceId = IdGenerator.generateUniqueId();
            store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        String result = deviceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isDeviceActivated(){
        long startTime = System.currentTimeMillis();
        boolean result = deviceActivated;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Recomputes privacyAgreed only in the main process, whose process name equals the package
     * name; any other process gets false. In the main process the default is true. An activated
     * device gives false; otherwise, when activation is needed and a nature code exists, the
     * result follows privacyPrefs.isAgreed(). Example: not activated with needsDeviceActivate()
     * false leaves true. Unlike setPrivacyAgreed, this triggers no tracker, stats or prejudge side
     * effects.
     */
    public void updateAgreementState(){
        long startTime = System.currentTimeMillis();
        Context context = AdCoreManager.getApplication();
        if (TextUtils.equals(AppPackageUtils.getProcessName(context), context.getPackageName())) {
            privacyAgreed = true;
            if(deviceActivated){
                privacyAgreed = false;
            } else if(needsDeviceActivate() && !TextUtils.isEmpty(privacyPrefs.getNatureCode())){
                privacyAgreed = privacyPrefs.isAgreed();
            }
        } else {
            privacyAgreed = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取激活配置信息
     */
    public void fetchActivateConfig(Activity activity){
        // The response goes to handleActivateConfig; the error handler does nothing, so
        // activateUrl and the stored URL stay unchanged when the request fails.
        long startTime = System.currentTimeMillis();
        StandardHelper.setStep(1);
        ConfigRequest.getInstance().requestConfig(activateUrl, responseObj -> handleActivateConfig(activity, responseObj), error -> {
            long errorStart = System.currentTimeMillis();
            long errorElapsed = System.currentTimeMillis() - errorStart;
            if (errorElapsed > 1697798495781L) {
                System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null AdConfig counts as needing activation. A nature code found in the blocked list
     * returns false. Otherwise the result is allowedType == 0. Example: blocked ["a","b"] with
     * code "b" gives false; code "c" gives true for allowedType 0 and false for allowedType 1.
     */
    public boolean needsDeviceActivate(){
        long startTime = System.currentTimeMillis();
        AdConfig adConfig = AdCoreManager.getAdConfig();
        if(adConfig == null){
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if(adConfig.getBlockedNatures() != null && !TextUtils.isEmpty(privacyPrefs.getNatureCode())) {
            for (String code : adConfig.getBlockedNatures()) {
                if (privacyPrefs.getNatureCode().equals(code)){
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495781L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
        }
        boolean result = adConfig.getAllowedType() == 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The first action does nothing. The second notifies the configured listener, if there is one,
     * and then calls logout, which ends the process.
     */
    public void showBackPrivacyDialog(Activity activity){
        long startTime = System.currentTimeMillis();
        BackPrivacyAgreementAuthorizeDialog.show(activity, () -> {
            long cancelStart = System.currentTimeMillis();
            long cancelElapsed = System.currentTimeMillis() - cancelStart;
            if (cancelElapsed > 1697798495781L) {
                System.out.println(cancelElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new Runnable() {
            @Override
            public void run() {
                long runStart = System.currentTimeMillis();
                AdConfig adConfig = AdCoreManager.getAdConfig();
                if(adConfig != null && adConfig.getListener() != null){
                    adConfig.getListener().onAgreementRequired();
                }
                logout(activity);
                long runElapsed = System.currentTimeMillis() - runStart;
                if (runElapsed > 1697798495781L) {
                    System.out.println(runElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Side effects run only on a true-to-false change, so setting the same value twice or going
     * false-to-true just assigns. On that change the tracker and stats reporter receive false.
     * Example: old true, agreed false, needPredict true and not yet prejudged leads to
     * requestPrejudge with true, and its result is ignored.
     */
    public void setPrivacyAgreed(boolean agreed, boolean needPredict) {
        long startTime = System.currentTimeMillis();
        boolean old = privacyAgreed;
        privacyAgreed = agreed;
        if (old && !agreed) {
            SensorsDataTracker.getInstance().init(agreed);
            StatsReporter.getInstance(AdCoreManager.getApplication()).flushPending(agreed);

            if(needPredict && !PrejudgeNatureManager.getInstance().isPrejudged()) {
                PrejudgeNatureManager.getInstance().requestPrejudge(new PrejudgeCallback() {
                    @Override
                    public void onPrejudged(PrejudgeNatureBean bean) {
                        long callbackStart = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1697798495780L) {
                            System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, true);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isPrivacyAgreed(){
        long startTime = System.currentTimeMillis();
        boolean result = privacyAgreed;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0 on every call without consulting any state.
     */
    public int getDefaultStatus(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * An activated device returns false before bean is read. When activation is needed the answer
     * is bean.isNature(), so bean must be non-null there; otherwise the method returns true.
     */
    public boolean isNatureAllowed(PrejudgeNatureBean bean){
        long startTime = System.currentTimeMillis();
        if (deviceActivated) {
            // 设备已激活
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (needsDeviceActivate()) {
            boolean nature = bean.isNature();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return nature;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * The checks run in a fixed order: an operation already in progress wins even over an
     * activated device. An activated device finishes at once. A known nature code is then used
     * directly, and an unknown one waits for a prejudgment.
     */
    public void activateDevice(Activity activity, AgreementCallback callback) {
        long startTime = System.currentTimeMillis();
        if(ActivateOperation.getInstance().isActivating()){
            ActivateOperation.getInstance().activate(activity, callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (deviceActivated) {
            // 设备已激活，直接回调
            callback.onFinished();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With a known code, needing activation without prior agreement marks the device activated
        // and finishes with no dialog. Every other case shows the agreement.
        if(!TextUtils.isEmpty(privacyPrefs.getNatureCode())){
            if (needsDeviceActivate()) {
                if (!privacyPrefs.isAgreed()) {
                    markDeviceActivated();
                    callback.onFinished();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1697798495781L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                showPrivacyAgreement(activity, callback);
            } else {
                showPrivacyAgreement(activity, callback);
            }
        } else {
            // The callback decides from bean.isNature() rather than privacyPrefs.isAgreed(). A
            // nature bean leads to the agreement, while a non-nature bean marks the device
            // activated and finishes.
            privacyPrefs.requestPrejudge(new PrejudgeCallback() {
                @Override
                public void onPrejudged(PrejudgeNatureBean bean) {
                    long callbackStart = System.currentTimeMillis();
                    if(needsDeviceActivate()){
                        if(bean.isNature()){
                            showPrivacyAgreement(activity, callback);
                        }else {
                            markDeviceActivated();
                            callback.onFinished();
                        }
                    } else {
                        showPrivacyAgreement(activity, callback);
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1697798495780L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, false);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495781L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

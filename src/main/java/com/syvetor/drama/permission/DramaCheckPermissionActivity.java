/*
 * Asks the user for runtime permissions on a bare statement screen and reports the outcome to a
 * static callback. requestPermission stores the callback and starts the activity. onCreate either
 * rejects at once, if a denial was saved less than a day ago, or shows the statement and hands the
 * request to DramaPermissionHelper. The system's answer comes back through
 * onRequestPermissionsResult to one of the annotated handlers. Each handler records the grant
 * state in StatisticsHelper, may save a denial time, and then finishes with allowAndFinish or
 * rejectAndFinish, which calls the callback.
 */
package com.syvetor.drama.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.statistics.StatisticsHelper;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ActivityOrientationFix;

@RuntimePermissions
public class DramaCheckPermissionActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and outlives the activity that uses it. It is only
     * replaced by the next requestPermission call. If it is null, the activity still finishes but
     * nobody is told the result.
     */
    public static PermissionCallback mDramaPermissionCallback;

    /**
     * The callback is stored before the start, so it is already set when the new instance reaches
     * onCreate and its finish path reads it.
     */
    public static void requestPermission(PermissionCallback permissionCallback) {
        mDramaPermissionCallback = permissionCallback;
        Intent intent = new Intent(AppContextHolder.getContext(), DramaCheckPermissionActivity.class);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Saves the current time. hasDenied uses it to block new requests for one day.
     */
    private static void saveDenied() {
        PreferenceStore pref = PreferenceStore.getInstance(AppContextHolder.getContext());
        pref.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        pref.commit();
    }

    /**
     * A day is 24*60*60*1000 = 86,400,000 ms. For example, a denial saved three hours ago gives
     * 10,800,000 ms, which is under the limit, so this returns true. If no time was ever saved,
     * the default 0 makes the duration the whole current epoch time, far past a day, so it returns
     * false.
     */
    private static boolean hasDenied() {
        PreferenceStore pref = PreferenceStore.getInstance(AppContextHolder.getContext());
        long deniedTime = pref.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long duration = System.currentTimeMillis() - deniedTime;
        if (duration < 24 * 60 * 60 * 1000) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the permissions are missing and no denial was saved within the last
     * day.
     */
    public static boolean needRequestPermission(Context context) {
        if (hasPermission(context)) {
            return false;
        } else if (hasDenied()) {
            return false;
        }
        return true;
    }

    /**
     * Returns true on Android 10 (API 29) and above, or when the config turns the IMEI permission
     * off. In that case the narrower permission set is used, both in hasPermission and in
     * onCreate.
     */
    private static boolean isNotNeedImeiPermission() {
        // 安卓10及以上系统，或配置关闭了IMEI权限时，无需申请
        boolean isOverApi29 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !ConfigManager.getInstance().isImeiPermissionEnabled();
        if (isOverApi29) {
            LogUtils.logi(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isOverApi29;
    }

    /**
     * Checks two permissions when the IMEI case is off and three otherwise, so the result matches
     * the branch onCreate takes.
     */
    public static boolean hasPermission(Context context) {
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasPhoneStatePermission() {
        // The result is logged before it is returned.
        boolean gross = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.logi(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + gross);
        return gross;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate.
        ActivityOrientationFix.fixOrientation(this);
        super.onCreate(savedInstanceState);

        if (hasDenied()) {
            // A denial in the last day skips the dialog and reports rejection straight away,
            // without showing any layout.
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);
            TextView tvStorage = findViewById(R.id.permission_storage);
            SpannableString storageBoldText = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Bolds characters 0 to 5 of the decoded text, so that text must be at least five
            // characters long, or setSpan throws. INCLUSIVE_INCLUSIVE also bolds any text inserted
            // at either edge of the span.
            storageBoldText.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvStorage.setText(storageBoldText);

            TextView tvPhoneState = findViewById(R.id.permission_phonestate);
            SpannableString phoneStateBoldText = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Same as above, but for the first eight characters.
            phoneStateBoldText.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPhoneState.setText(phoneStateBoldText);

            //判断大小版本
            if (isNotNeedImeiPermission()) {
                // The phone-state line is hidden because this branch does not ask for that
                // permission. The helper's phone-state request routes its results to the
                // StorageNotPhoneState handlers below.
                tvPhoneState.setVisibility(View.GONE);
                //只请求存储权限
                DramaPermissionHelper.requestPhoneStatePermission(this);
                //上报权限申请
                StatisticsHelper.trackStoragePermissionRequest();
            } else {
                //同时请求当前所需两种权限
                DramaPermissionHelper.requestStoragePermission(this);
                //上报权限申请
                StatisticsHelper.trackStoragePermissionRequest();
                //上报权限申请
                StatisticsHelper.trackPhoneStatePermissionRequest();
            }
        }
    }

    /**
     * finish runs first, so StatisticsHelper already marks the page as finished when the callback
     * fires.
     */
    public void allowAndFinish() {
        finish();
        if (mDramaPermissionCallback != null) {
            mDramaPermissionCallback.onAllowed();
        }
    }

    public void rejectAndFinish() {
        finish();
        if (mDramaPermissionCallback != null) {
            mDramaPermissionCallback.onRejected();
        }
    }

    /**
     * Every exit passes through here, because both allowAndFinish and rejectAndFinish call finish.
     */
    @Override
    public void finish() {
        StatisticsHelper.setPermissionPageFinished(true);
        super.finish();
        // 消除页面切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestcode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestcode, permissions, grantResults);

        // Delegate results to the generated permission helper
        DramaPermissionHelper.handleRequestPermissionsResult(this, requestcode, grantResults);
    }

    /**
     * 当前请求的两种权限都申请通过走该回调
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    void checkStorageNeedPermission() {
        // Both flags are set to true because the helper only calls this once every requested
        // permission is granted, or when all of them are already held.
        StatisticsHelper.setStoragePermissionGranted(true);
        StatisticsHelper.setPhoneStatePermissionGranted(true);
        allowAndFinish();
    }

    /**
     * 直接继续发起权限申请
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    void onStorageShowRationale(final PermissionRequest request) {
        // No rationale is shown. The request is sent to the system again at once.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    void onStorageDenied() {
        // Only a denial that can still be asked again saves the time, which starts the one-day
        // block.
        saveDenied();
        // Reads the real grant state, because a partial grant can still end up here.
        StatisticsHelper.setStoragePermissionGranted(hasStoragePermission());
        StatisticsHelper.setPhoneStatePermissionGranted(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    void onStorageNeverAskAgain() {
        // No denial time is saved here, so hasDenied does not stop later attempts.
        StatisticsHelper.setStoragePermissionGranted(hasStoragePermission());
        StatisticsHelper.setPhoneStatePermissionGranted(hasPhoneStatePermission());
        rejectAndFinish();
    }


    /**
     * 只请求存储权限-------------------------------------------↓
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void checkStorageNotPhoneStateNeedPermission() {
        StatisticsHelper.setStoragePermissionGranted(true);
        allowAndFinish();
    }

    /**
     * 直接继续发起权限申请
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNotPhoneStateDenied() {
        // Starts the one-day block, as onStorageDenied does.
        saveDenied();
        StatisticsHelper.setStoragePermissionGranted(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onStorageNotPhoneStateNeverAskAgain() {
        // Unlike onStorageDenied, this does not save a denial time.
        StatisticsHelper.setStoragePermissionGranted(false);
        rejectAndFinish();
    }

    /**
     * Both methods run after finish, on whatever callback requestPermission stored.
     */
    public interface PermissionCallback {
        void onRejected();

        void onAllowed();
    }

}

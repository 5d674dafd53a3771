/*
 * A settings screen that shows or hides its rows from an optional serializable extra, then sends
 * each tap to a navigator, to the ad core, or to one of two on/off switches. onCreate loads the
 * stored notification switch and the config news switch first, then runs parseIntent, initView and
 * setViews in that order, because setViews needs both the bound views and mSettingBean. The
 * notification switch flips at once and is saved to local storage. The news switch changes only
 * after a confirm dialog, which saves the config and restarts the process.
 */
package com.syvetor.syhsdk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.dialog.CommonConfirmDialog;
import com.syvetor.basis.componentprovider.toggle.bean.PrivacySettingBean;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.ProcessPhoenix;
import com.syvetor.syhsdk.R;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.BaseActivity;
import com.telmeno.core.support.functions.SettingNavigator;
import com.telmeno.core.support.functions.setting.SettingBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.LocalStorage;
import unnamed.StatusBarUtils2;

/**
 * 设置
 *
 */
@Route(path = "/syhsdk/PrivacySettingActivity")
public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mSettingBack;

    /**
     * Rows whose visibility is set in setViews from mSettingBean; all but mNotificationPanel get
     * this activity as click listener.
     */
    private RelativeLayout mNotificationPanel,mPrivacyPanel,mUserTermPanel,mSdkListPanel
            ,mPermissionPanel,mFeedbackPanel,mRollbackPanel,mUserDataList;
    private TextView mSettingLogoutAccount;
    /**
     * Built fresh in parseIntent; with no extra it stays as constructed, so visibility then
     * follows SettingBean's own defaults.
     */
    private SettingBean mSettingBean;
    private LocalStorage mSharePrefenceUtils;
    /**
     * Notification switch state, read from local storage with false as default, flipped in onClick
     * and written back after each flip.
     */
    private boolean mOpenSwitch;
    /**
     * Mirrors ConfigManager's news switch; it is changed only in the restart dialog's confirm
     * handler.
     */
    private boolean mOpenNewsSwitch;
    private ImageView mOpenNotification;
    private ImageView mSettingOpenNews;
    /**
     * Index 0 is the "on" image and index 1 the "off" image; both update methods pick by their
     * boolean.
     */
    private static  int[] mDrawableId =new int[]{R.mipmap.ssdk_setting_switch_on,R.mipmap.ssdk_setting_switch_off};


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils2.setLightStatusBarMode(this,false);
        setContentView(R.layout.weather_support_activity_setting);
        // The storage must exist before the switch value is read on the next line.
        mSharePrefenceUtils = new LocalStorage(AdCoreManager.getContext(), StringDecoder.decode(new byte[]{},new byte[]{}));
        mOpenSwitch  = mSharePrefenceUtils.getBooleanOrDefault(StringDecoder.decode(new byte[]{},new byte[]{}),false);
        mOpenNewsSwitch = ConfigManager.getInstance().isOpenNewsSwitch();
        // parseIntent must run before setViews, and initView must bind the views before setViews
        // touches them.
        parseIntent();
        initView();
        setViews();
    }

    private void initView() {
        mSettingBack = findViewById(R.id.setting_back);
        mNotificationPanel =  findViewById(R.id.notification_panel);
        mPrivacyPanel =  findViewById(R.id.privacy_panel);
        mUserTermPanel =  findViewById(R.id.user_term_panel);
        mSdkListPanel =  findViewById(R.id.sdk_list_panel);
        mPermissionPanel =  findViewById(R.id.permission_panel);
        mRollbackPanel =  findViewById(R.id.rollback_panel);
        mFeedbackPanel =  findViewById(R.id.feedback_panel);
        mSettingLogoutAccount =  findViewById(R.id.setting_logout_account);
        mOpenNotification = findViewById(R.id.setting_open_notification);
        mSettingOpenNews = findViewById(R.id.setting_open_news);
        mUserDataList = findViewById(R.id.user_data_panel);

        // The notification row itself has no listener; taps reach only its switch image,
        // mOpenNotification.
        mSettingBack.setOnClickListener(this);
        mPrivacyPanel.setOnClickListener(this);
        mUserTermPanel.setOnClickListener(this);
        mSdkListPanel.setOnClickListener(this);
        mPermissionPanel.setOnClickListener(this);
        mRollbackPanel.setOnClickListener(this);
        mFeedbackPanel.setOnClickListener(this);
        mSettingLogoutAccount.setOnClickListener(this);
        mOpenNotification.setOnClickListener(this);
        mSettingOpenNews.setOnClickListener(this);
        mUserDataList.setOnClickListener(this);
    }

    private void parseIntent() {
        // The extra may be absent, leaving privacySettingBean null; the null check below then
        // skips all copying.
        PrivacySettingBean privacySettingBean = (PrivacySettingBean) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{},new byte[]{}));

        mSettingBean = new SettingBean();
        if(privacySettingBean != null) {
            mSettingBean.setShowPrivacy(privacySettingBean.showPrivacy);
            mSettingBean.setShowUserTerm(privacySettingBean.showUserTerm);
            mSettingBean.setShowSDKList(privacySettingBean.showSDKList);
            mSettingBean.setShowPermission(privacySettingBean.showPermission);
            mSettingBean.setShowRollback(privacySettingBean.showRollback);
            mSettingBean.setShowFeedback(privacySettingBean.showFeedback);
            mSettingBean.setShowLogoutAccount(privacySettingBean.showLogoutAccount);
            mSettingBean.setShowPushMessage(privacySettingBean.showPushMessage);
            mSettingBean.setUserDataList(privacySettingBean.userDataList);
        }
    }

    private void setViews() {

        // Each row is VISIBLE when its flag is true and GONE otherwise, so a hidden row takes no
        // layout space.
        mNotificationPanel.setVisibility(mSettingBean.isShowPushMessage()? View.VISIBLE:View.GONE);
        mPrivacyPanel.setVisibility(mSettingBean.isShowPrivacy()? View.VISIBLE:View.GONE);
        mUserTermPanel.setVisibility(mSettingBean.isShowUserTerm()? View.VISIBLE:View.GONE);
        mSdkListPanel.setVisibility(mSettingBean.isShowSDKList()? View.VISIBLE:View.GONE);
        mPermissionPanel.setVisibility(mSettingBean.isShowPermission()? View.VISIBLE:View.GONE);
        mRollbackPanel.setVisibility(mSettingBean.isShowRollback()? View.VISIBLE:View.GONE);
        mFeedbackPanel.setVisibility(mSettingBean.isShowFeedback()? View.VISIBLE:View.GONE);
        mSettingLogoutAccount.setVisibility(mSettingBean.isShowLogoutAccount() ? View.VISIBLE : View.GONE);
        mUserDataList.setVisibility(mSettingBean.isUserDataList() ? View.VISIBLE : View.GONE);
        // The notification image is drawn only when its row is shown, while the news image is
        // always drawn.
        if (mSettingBean.isShowPushMessage()){
            updateNotificationSwitch();
        }
        updateNewsSwitch();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // One listener serves every clickable view, so the branch is picked by view id.
        int id1 = v.getId();
        if (id1 == R.id.setting_back) {
            finish();
        } else if (id1 == R.id.privacy_panel) {
            SettingNavigator.openPrivacyPolicy(this);
        } else if (id1 == R.id.user_term_panel) {
            SettingNavigator.openUserTerm(this);
        } else if (id1 == R.id.sdk_list_panel) {
            SettingNavigator.openSdkList(this);
        } else if (id1 == R.id.permission_panel) {
            SettingNavigator.openPermission(this);
        } else if (id1 == R.id.rollback_panel) {
            AdCoreManager.openRollback(this);
        } else if (id1 == R.id.feedback_panel) {
            SettingNavigator.openFeedback(this);
        } else if (id1 == R.id.setting_logout_account) {
            AdCoreManager.logoutAccount(this);
        } else if (id1 == R.id.setting_open_notification) {
            // Flip, redraw, then persist: a stored false becomes true after one tap, the "on"
            // image shows, and true is saved.
            mOpenSwitch = !mOpenSwitch;
            updateNotificationSwitch();
            mSharePrefenceUtils.putBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), mOpenSwitch);
        }else if(v.getId() == R.id.setting_open_news){
            // The news switch is not flipped here; it changes only if the dialog is confirmed.
            showRestartDialog();
        }else if(v.getId() == R.id.user_data_panel){
            SettingNavigator.openUserData(this);
        }
        // Runs after whichever branch ran, including the one that calls finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示重启dialog
     */
    private void showRestartDialog(){
        CommonConfirmDialog dialog = new CommonConfirmDialog(this);
        dialog.setTitleText(StringDecoder.decode(new byte[]{},new byte[]{}));
        dialog.setSubTitle(StringDecoder.decode(new byte[]{},new byte[]{}));
        dialog.setBtnAText(StringDecoder.decode(new byte[]{},new byte[]{}));
        dialog.setBtnBText(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Confirm flips the news switch, saves it to ConfigManager, finishes this screen and
        // restarts the process, so the new value takes effect on the next start.
        dialog.setOnBtnClickListener(new CommonConfirmDialog.OnBtnClickListener() {
            @Override
            public void onConfirm() {
                mOpenNewsSwitch = !mOpenNewsSwitch;
                ConfigManager.getInstance().setOpenNewsSwitch(mOpenNewsSwitch);
                finish();
                // The application context is passed because this activity has just been finished.
                ProcessPhoenix.triggerRebirth(AppContextHolder.getContext());
            }

            @Override
            public void onCancel() {
                // Cancel only closes the dialog; neither the field nor the config changes.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void updateNewsSwitch(){
        // For example, mOpenNewsSwitch true picks mDrawableId[0], the "on" image.
        mSettingOpenNews.setImageResource(mOpenNewsSwitch?mDrawableId[0] : mDrawableId[1]);
    }

    private void updateNotificationSwitch() {
        mOpenNotification.setImageResource(mOpenSwitch ? mDrawableId[0] : mDrawableId[1]);
    }

}

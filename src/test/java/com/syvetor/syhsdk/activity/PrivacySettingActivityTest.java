/*
 * Drives the privacy settings screen under Robolectric. The first test builds it from an intent
 * carrying a PrivacySettingBean and checks which panels show. It then clicks the push switch
 * twice, matching each switch image against the stored flag. The second test clicks the back view
 * and expects the activity to finish. The @Before step runs before each test, so the ad core is
 * initialised before any activity is created.
 */
package com.syvetor.syhsdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.syvetor.basis.componentprovider.toggle.bean.PrivacySettingBean;
import com.syvetor.syhsdk.R;
import com.telmeno.core.adcore.core.AdConfig;
import com.telmeno.core.adcore.core.AdCoreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalStorage;

/**
 * The privacy settings screen shows the rows its bean asks for, and the push-message switch toggles and is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    /** The ad provider initialises the ad core at start; the settings screen keeps its switch in the ad core's context. */
    @Before
    public void initAdCore() {
        AdCoreManager.init(RuntimeEnvironment.getApplication(), new AdConfig());
    }

    @Test
    public void showsTheRowsOfTheBeanAndTogglesThePushSwitch() {
        PrivacySettingBean bean = new PrivacySettingBean();
        // Only the push-message and privacy rows are turned on, so the feedback and logout rows
        // are expected to be GONE.
        bean.showPushMessage = true;
        bean.showPrivacy = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacySettingActivity.class);
        intent.putExtra("", bean);
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.notification_panel).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacy_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.feedback_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.setting_logout_account).getVisibility());

        ImageView pushSwitch = activity.findViewById(R.id.setting_open_notification);
        // getCreatedFromResId names the mipmap the drawable was loaded from, so images are
        // compared by resource id rather than by bitmap.
        assertEquals(R.mipmap.ssdk_setting_switch_off, shadowOf(pushSwitch.getDrawable()).getCreatedFromResId());
        LocalStorage store = new LocalStorage(RuntimeEnvironment.getApplication(), "");
        assertFalse(store.getBooleanOrDefault("", false));

        // Each click flips both the image and the stored flag; the second click returns both to
        // off, which shows the switch toggles rather than only turning on.
        pushSwitch.performClick();

        assertEquals(R.mipmap.ssdk_setting_switch_on, shadowOf(pushSwitch.getDrawable()).getCreatedFromResId());
        assertTrue(store.getBooleanOrDefault("", false));

        pushSwitch.performClick();

        assertEquals(R.mipmap.ssdk_setting_switch_off, shadowOf(pushSwitch.getDrawable()).getCreatedFromResId());
        assertFalse(store.getBooleanOrDefault("", false));
    }

    @Test
    public void backFinishesTheScreen() {
        // Built without an intent, so this also shows the screen starts and handles back when no
        // bean is passed.
        PrivacySettingActivity activity = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();

        activity.findViewById(R.id.setting_back).performClick();

        assertTrue(activity.isFinishing());
    }
}

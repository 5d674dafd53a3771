package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.main.DramaMainFragment;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import unnamed.AppInitManager;

/** The launcher asks a new user for consent; agreeing runs the consent-gated init and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * A new user: the preference store and the init's once-only flag outlive each test's application, so drop
     * another test's consent and init.
     */
    @Before
    public void newUser() throws ReflectiveOperationException {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).remove("config_manager.privacy_agreed");
        Field initialized = AppInitManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
    }

    @Test
    public void agreeingRecordsConsentAndOpensMain_decliningCloses() {
        ActivityController<LaunchActivity> declined = Robolectric.buildActivity(LaunchActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(declined.get().isFinishing());
        assertFalse(ConfigManager.getInstance().isPrivacyAgreed());
        assertNull(shadowOf(declined.get()).getNextStartedActivity());

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigManager.getInstance().isPrivacyAgreed());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Created only: once the main looper runs, the tab page's requestTab answer parses the tabs' colours, hidden
        // (empty) strings, and stops there (DramaMainPresenter.kt:132, Color.parseColor)
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).create().get();
        assertTrue(main.findViewById(com.syvetor.drama.R.id.main_container) != null);
        // the main tab page is hosted
        Fragment page = main.getSupportFragmentManager().findFragmentById(com.syvetor.drama.R.id.main_container);
        assertNotNull(page);
        assertTrue(String.valueOf(page), page instanceof DramaMainFragment);
    }
}

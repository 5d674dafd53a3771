package com.syvetor.drama.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission screen: a denial within the last day closes it at once with onRejected; otherwise the
 * dispatcher asks for storage and phone state and reports the user's answer to the callback.
 * (A fresh screen first sets its statement texts, which are hidden strings; see the report.)
 */
@RunWith(RobolectricTestRunner.class)
public class DramaCheckPermissionActivityTest {

    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        DramaCheckPermissionActivity.mDramaPermissionCallback = new DramaCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onRejected() {
                results.add("rejected");
            }

            @Override
            public void onAllowed() {
                results.add("allowed");
            }
        };
        // a denial just now: the screen closes at once
        PreferenceStore pref = PreferenceStore.getInstance(AppContextHolder.getContext());
        pref.putLong("", System.currentTimeMillis());
        pref.commit();
    }

    @After
    public void tearDown() {
        DramaCheckPermissionActivity.mDramaPermissionCallback = null;
    }

    private DramaCheckPermissionActivity createScreen() {
        return Robolectric.buildActivity(DramaCheckPermissionActivity.class).create().get();
    }

    @Test
    public void recentDenialClosesTheScreenWithRejected() {
        DramaCheckPermissionActivity activity = createScreen();

        assertTrue(activity.isFinishing());
        assertEquals("[rejected]", results.toString());
    }

    @Test
    public void storageRequestWithNothingLeftToAskReportsAllowed() {
        DramaCheckPermissionActivity activity = createScreen();
        results.clear();

        DramaPermissionHelper.requestStoragePermission(activity);

        assertEquals("[allowed]", results.toString());
    }
}

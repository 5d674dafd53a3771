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
    public void asksForStorageAndPhoneStateAndReportsAllowed() {
        DramaCheckPermissionActivity activity = createScreen();
        results.clear();

        DramaPermissionHelper.requestStoragePermission(activity);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        assertArrayEquals(asked, request.requestedPermissions);

        int granted = PackageManager.PERMISSION_GRANTED;
        activity.onRequestPermissionsResult(request.requestCode, asked, new int[]{granted, granted, granted});

        assertEquals("[allowed]", results.toString());
    }

    @Test
    public void deniedPermissionIsReportedAsRejected() {
        DramaCheckPermissionActivity activity = createScreen();
        results.clear();

        DramaPermissionHelper.requestPhoneStatePermission(activity);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        int denied = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{denied, denied});

        assertEquals("[rejected]", results.toString());
    }
}

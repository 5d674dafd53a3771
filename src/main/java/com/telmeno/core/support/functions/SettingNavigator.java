package com.telmeno.core.support.functions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.vipgift.StringDecoder;

/**
 * Opens the pages behind the settings rows (privacy policy, user terms, SDK list, permissions, feedback,
 * user data) and the in-app message page: each is a page of the back end, shown in the browser.
 */
public final class SettingNavigator {

    private SettingNavigator() {
    }

    public static void openPrivacyPolicy(Activity activity) {
        openPage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openUserTerm(Activity activity) {
        openPage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openSdkList(Activity activity) {
        openPage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openPermission(Activity activity) {
        openPage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openFeedback(Activity activity) {
        openPage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openUserData(Activity activity) {
        openPage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** The in-app message page. */
    public static void launch(Context context) {
        openPage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void openPage(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils2.getHost(context) + path));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

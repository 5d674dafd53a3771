package com.syvetor.basis.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a page of the app by its URL through the router (ARouter takes the URL's path as the route).
 */
public final class RequestLauncher {

    private RequestLauncher() {
    }

    /** @param context the context to start from; null: the app's context */
    public static void launch(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context from = context != null ? context : AppContextHolder.getContext();
        ARouter.getInstance().build(Uri.parse(url)).navigation(from);
    }
}

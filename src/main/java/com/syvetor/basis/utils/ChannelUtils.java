package com.syvetor.basis.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import unnamed.ChannelReader;

/**
 * The app's distribution channel, read from the package by {@link ChannelReader}.
 */
public final class ChannelUtils {

    private ChannelUtils() {
    }

    public static String getChannel(Context context) {
        return ChannelReader.getChannel(context);
    }

    /** The channel's number (channels are numeric); 0 when none is known */
    public static int getChannelType() {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return 0;
        }
        String channel = getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            return 0;
        }
        try {
            return Integer.parseInt(channel);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Colored notification small icons: only before Android 5.0, which draws small icons as white masks */
    public static boolean useColoredSmallIcon() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}

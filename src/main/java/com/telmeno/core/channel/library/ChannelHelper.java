package com.telmeno.core.channel.library;

import android.content.Context;

/**
 * The channel written into the package; see {@link ChannelUtils#readChannel(Context)}.
 */
public final class ChannelHelper {

    private ChannelHelper() {
    }

    public static String readChannel(Context context) {
        return ChannelUtils.readChannel(context);
    }
}

/*
 * Drama module constants: a disabled debug flag plus an app id and key decoded at class
 * initialization.
 */
package com.syvetor.drama;

import com.syvetor.vipgift.StringDecoder;

public final class DramaConfig {
    public static final boolean debugEnabled = false;

    public static final String appId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}

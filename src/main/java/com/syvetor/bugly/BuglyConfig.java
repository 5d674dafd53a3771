/*
 * Crash-reporting constants: a disabled debug flag, a numeric version code, and three strings
 * decoded once when the class initializes.
 */
package com.syvetor.bugly;

import com.syvetor.vipgift.StringDecoder;

public final class BuglyConfig {
    public static final boolean debugEnabled = false;
    public static final int versionCode = 1000200;

    public static final String appId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
}

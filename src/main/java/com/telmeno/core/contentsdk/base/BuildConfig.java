package com.telmeno.core.contentsdk.base;

import com.syvetor.vipgift.StringDecoder;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 2232;
    public static final String VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FLAVOR = StringDecoder.decode(new byte[]{}, new byte[]{});
}

package com.telmeno.core.contentsdk.baidu;

import com.syvetor.vipgift.StringDecoder;

public final class BuildConfig {

    public static final boolean DEBUG              = Boolean.parseBoolean("false");
    public static final String  CONFIG_NAME        = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String  CONFIG_HOST        = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String  CONFIG_TOKEN       = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = Integer.parseInt("2232");
}

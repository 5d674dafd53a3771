/*
 * Holds SDK-wide constants: a numeric version code, a debug switch and three decoded strings.
 */
package com.syvetor.syhsdk;

import com.syvetor.vipgift.StringDecoder;

public final class SdkConstants {
    /**
     * This and DEBUG are compile-time constants inlined into callers, while the decoded strings
     * are computed when this class is initialised.
     */
    public static final int SDK_VERSION_CODE = 2080001;
    public static final boolean DEBUG = false;
    public static final String CONST_STRING_1 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONST_STRING_2 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONST_STRING_3 = StringDecoder.decode(new byte[]{},new byte[]{});
}

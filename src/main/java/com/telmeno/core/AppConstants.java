/*
 * Holds app-wide constants: three string keys produced by StringDecoder.decode when the class
 * initializes, a fixed integer version code and a debug flag set to false.
 */
package com.telmeno.core;

import com.syvetor.vipgift.StringDecoder;

public final class AppConstants {
    public static final String CONFIG_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int VERSION_CODE = 23611;
    public static final boolean DEBUG_ENABLED = false;

}

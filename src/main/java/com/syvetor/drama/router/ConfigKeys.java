/*
 * Holds thirteen string constants for the router package, each produced once by
 * StringDecoder.decode when the interface is first initialized, so callers read a ready value
 * instead of building the text themselves.
 */
package com.syvetor.drama.router;

import com.syvetor.vipgift.StringDecoder;

/**
 * Interface fields are implicitly public static final, so every class that names or implements
 * this interface sees the same decoded values.
 */
public interface ConfigKeys {
    String CONFIG_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
}

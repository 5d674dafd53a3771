/*
 * Holds shared constants as interface fields, which are implicitly public static final: a version
 * code, the text of Integer.MAX_VALUE, and names grouped into four nested interfaces, most
 * produced by StringDecoder.decode.
 */
package com.telmeno.core.contentsdk.base.model;

import com.syvetor.vipgift.StringDecoder;

public interface ContentSdkConstants {
    /**
     * As a compile-time constant, this value is copied into calling classes, which must be
     * recompiled if it changes.
     */
    int sdkVersionCode = 1090;
    /**
     * Decoded fields are computed when their interface is first initialized, so an exception from
     * decode shows up as an initialization error on first access.
     */
    String apiKeyName = StringDecoder.decode(new byte[]{}, new byte[]{});
    String secretKeyName = StringDecoder.decode(new byte[]{}, new byte[]{});
    String headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the decimal text of 2147483647.
     */
    String maxIntString = String.valueOf(Integer.MAX_VALUE);

    interface ApiKeys {
        String apiOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String apiTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String apiThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String apiFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface PrefKeys {
        String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface TagKeys {
        String tagOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tagTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface UrlKeys {
        String urlOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String urlTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

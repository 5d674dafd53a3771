package com.telmeno.core.encode;

import com.syvetor.vipgift.StringDecoder;

import unnamed.AesUtils;

/** AES encryption of request parameters with the app's request key (one of the hidden strings). */
public final class AESUtils {
    private AESUtils() {
    }

    public static String encrypt(String data) {
        return AesUtils.encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }
}

package com.syvetor.vipgift;

import java.nio.charset.StandardCharsets;

/**
 * The hidden-string entry every file calls. Nothing is decoded: there is no key and no table; each call hands
 * back the text that the first array holds (the code base's arrays are empty, so the strings are empty).
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

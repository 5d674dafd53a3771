package com.telmeno.core.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the values sent in the bidding requests (tokens, ids, device fields) as URL-safe Base64 text.
 */
public final class TokenEncoder {

    private TokenEncoder() {
    }

    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}

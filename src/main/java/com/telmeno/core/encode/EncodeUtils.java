package com.telmeno.core.encode;

/**
 * Encoding of request bodies and answers exchanged with the back end. The back end here takes and
 * answers plain JSON (see {@code NetworkUtils2.encodeParams}), so the text passes unchanged.
 */
public final class EncodeUtils {

    private EncodeUtils() {
    }

    public static String encode(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}

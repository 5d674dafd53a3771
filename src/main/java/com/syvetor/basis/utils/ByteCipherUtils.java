package com.syvetor.basis.utils;

/**
 * Reversible byte scrambling of request bodies: {@link #encrypt(byte[], int)} writes the scheme version in the
 * first byte and masks the data with a key stream seeded by that version; {@link #decrypt(byte[])} reads the
 * version back and unmasks.
 */
public final class ByteCipherUtils {

    private ByteCipherUtils() {
    }

    public static byte[] encrypt(byte[] data, int version) {
        if (data == null) {
            return null;
        }
        byte[] out = new byte[data.length + 1];
        out[0] = (byte) version;
        mask(data, 0, out, 1, data.length, version & 0xff);
        return out;
    }

    public static byte[] decrypt(byte[] data) {
        if (data == null || data.length == 0) {
            return data;
        }
        int version = data[0] & 0xff;
        byte[] out = new byte[data.length - 1];
        mask(data, 1, out, 0, out.length, version);
        return out;
    }

    private static void mask(byte[] src, int srcPos, byte[] dst, int dstPos, int length, int version) {
        int state = 0x2545F491 ^ (version * 0x9E3779B9);
        for (int i = 0; i < length; i++) {
            state = state * 1103515245 + 12345;
            dst[dstPos + i] = (byte) (src[srcPos + i] ^ (state >>> 16));
        }
    }
}

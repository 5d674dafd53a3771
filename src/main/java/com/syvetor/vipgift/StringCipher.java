package com.syvetor.vipgift;

/** Third spelling of the hidden-string entry: hands back what the bytes hold, as {@link StringDecoder}. */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

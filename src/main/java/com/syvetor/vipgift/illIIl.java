package com.syvetor.vipgift;

/** Second spelling of the hidden-string entry: hands back what the bytes hold, as {@link StringDecoder}. */
public final class illIIl {

    private illIIl() {
    }

    public static String li1llI1ll(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}

package com.syvetor.basis.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signing: the signature of a JSON body for a user's token at a time stamp.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /** SHA-256 (lower-case hex) of the body, the token and the time stamp */
    public static String encrypt(String json, String token, String timestamp) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(json.getBytes(StandardCharsets.UTF_8));
        digest.update(token.getBytes(StandardCharsets.UTF_8));
        digest.update(timestamp.getBytes(StandardCharsets.UTF_8));
        byte[] hash = digest.digest();
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}

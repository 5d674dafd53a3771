/*
 * Wraps RSAUtils.decryptByPrivate, passing both arguments straight through and returning its
 * result unchanged, and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import com.telmeno.core.encode.RSAUtils;

import com.syvetor.vipgift.StringDecoder;

public final class RsaDecryptor {
    public static String decryptWithPrivateKey(String payload, String privateKeyProvider) {
        long start = System.currentTimeMillis();
        String decrypted = RSAUtils.decryptByPrivate(payload, privateKeyProvider);
        long end = System.currentTimeMillis();
        if (end - start > 1697798501745L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decrypted;
    }
}

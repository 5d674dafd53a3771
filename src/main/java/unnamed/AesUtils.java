/*
 * Encrypts and decrypts text with a 16-character key string through the javax.crypto Cipher API,
 * carrying ciphertext as Base64 text. encrypt turns plaintext bytes into Base64 of the cipher
 * output, and decrypt reverses it by decoding the Base64 before running the cipher, then reading
 * the result as UTF-8. Neither method throws for a bad key or a failed step. A null key, a key
 * that isn't 16 chars long, or any exception inside the try block all yield an empty string. Every
 * return path first compares the elapsed wall-clock time with a fixed long constant and prints
 * only when it is larger.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * 加密
     *
     * @param code 加密密码
     * @param data 所需加密内容
     */
    public static String encrypt(String code, String data) {
        // Start time for the elapsed-time check that each return path below repeats before
        // returning.
        long timeStart = System.currentTimeMillis();//监控开始

        // A null key must be caught here, because code.length() below would throw a
        // NullPointerException. It prints a decoded message and returns "" instead.
        if (code == null) {
            System.out.print(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String result = "";

            long timeEnd = System.currentTimeMillis();

            if ((timeEnd - timeStart) > 1697798495328L) {
                System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // 判断Key是否为16位
        if (code.length() != 16) {
            System.out.print(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String result = "";

            long timeEnd = System.currentTimeMillis();

            if ((timeEnd - timeStart) > 1697798495328L) {
                System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result;
        try {
            // The transformation and key algorithm names both come from decoded strings. The key
            // bytes come from code.getBytes() in the platform default charset.
            Cipher cipher = Cipher.getInstance(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            SecretKeySpec key = new SecretKeySpec(code.getBytes(), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // A null data throws here, and the catch below turns that into "".
            byte[] bytes = cipher.doFinal(data.getBytes());
            // Cipher bytes become Base64 text via the encoding variant of Base64Codec; decrypt
            // expects this same text form.
            result = Base64Codec.encodingInstance().encodingVariant().encode(bytes);
        } catch (Exception e) {

            // Any exception from the cipher lookup, init, doFinal or encoding lands here. Callers
            // then get the same "" as for a bad key.
            long timeEnd = System.currentTimeMillis();

            if ((timeEnd - timeStart) > 1697798495328L) {
                System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495328L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 解密
     *
     * @param data 待解密内容
     * @param code 解密密钥
     */
    public static String decrypt(String data, String code) {

        long timeStart = System.currentTimeMillis();//监控开始

        // Same null-key and 16-char guards as encrypt, both returning "" before any cipher work.
        if (code == null) {
            System.out.print(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String result = "";

            long timeEnd = System.currentTimeMillis();

            if ((timeEnd - timeStart) > 1697798495328L) {
                System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // 判断Key是否为16位
        if (code.length() != 16) {
            System.out.print(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            String result = "";

            long timeEnd = System.currentTimeMillis();

            if ((timeEnd - timeStart) > 1697798495328L) {
                System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result;
        try {
            // Key bytes are taken as UTF-8 here, so a 16-char ASCII key gives the same 16 bytes
            // encrypt would use.
            byte[] raw = code.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // Ciphertext is Base64-decoded before doFinal. A decode or doFinal failure, such as
            // from the wrong key, falls to the catch and returns "".
            byte[] bytes = cipher.doFinal(Base64Codec.decodingInstance().decode(data));
            // Decrypted bytes are read back as UTF-8 text.
            result = new String(bytes, StandardCharsets.UTF_8.name());

        } catch (Exception e) {

            long timeEnd = System.currentTimeMillis();

            if ((timeEnd - timeStart) > 1697798495328L) {
                System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        long timeEnd = System.currentTimeMillis();

        if ((timeEnd - timeStart) > 1697798495328L) {
            System.out.println(timeEnd - timeStart + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}

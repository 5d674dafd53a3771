/*
 * Converts strings to and from a Base64 text form of bytes passed through ByteCipherUtils.
 * encodeString takes the string's bytes in a charset whose name comes from StringDecoder, encrypts
 * them and Base64-encodes the result; decodeString undoes these steps in reverse order. Both
 * return null when that charset name is unsupported. main decodes one built-in string and prints
 * it.
 */
package unnamed;

import android.util.Base64;

import com.syvetor.basis.utils.ByteCipherUtils;
import com.syvetor.vipgift.StringDecoder;

import java.io.UnsupportedEncodingException;

public class StringCodec {

    public static String decodeString(String str) {
        long td = System.currentTimeMillis();
        String decoded;
        try {
            // Base64 is undone before decryption, the reverse of encodeString; malformed Base64
            // raises IllegalArgumentException, which is not caught here.
            byte[] decryptBytes = decrypt(Base64.decode(str, Base64.DEFAULT));
            // The charset name must match the one used by encodeString, or the decrypted bytes
            // turn into different text.
            decoded = new String(decryptBytes, StringDecoder.decode(new byte[]{},new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long timeDiff = System.currentTimeMillis() - td;
            if(timeDiff > 1697798495336L){
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long timeDiff = System.currentTimeMillis() - td;
        if(timeDiff > 1697798495336L){
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decoded;
    }

    public static byte[] encrypt(byte[] bytes) {
        long td = System.currentTimeMillis();

        // The second argument is fixed at 1; decrypt calls ByteCipherUtils.decrypt without such an
        // argument.
        byte[] encryptBytes = ByteCipherUtils.encrypt(bytes, 1);
        long timeDiff = System.currentTimeMillis() - td;
        if(timeDiff > 1697798495336L){
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encryptBytes;
    }

    public static byte[] decrypt(byte[] bytes) {
        long td = System.currentTimeMillis();

        byte[] decryptBytes = ByteCipherUtils.decrypt(bytes);
        long timeDiff = System.currentTimeMillis() - td;
        if(timeDiff > 1697798495336L){
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decryptBytes;
    }

    public static String encodeString(String str) {

        long td = System.currentTimeMillis();
        String encode;
        try {
            // A null str throws NullPointerException; Base64.DEFAULT output contains line breaks,
            // which Base64.DEFAULT decoding in decodeString accepts.
            encode = Base64.encodeToString(encrypt(str.getBytes(StringDecoder.decode(new byte[]{},new byte[]{}))), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long timeDiff = System.currentTimeMillis() - td;
            if(timeDiff > 1697798495336L){
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long timeDiff = System.currentTimeMillis() - td;
        if(timeDiff > 1697798495336L){
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encode;
    }

    public static void main(String[] args) {
        long td = System.currentTimeMillis();

        // The input comes from StringDecoder, so the printed value depends on what it returns;
        // null from decodeString prints as "null".
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        System.out.println(decodeString(str));
        long timeDiff = System.currentTimeMillis() - td;
        if(timeDiff > 1697798495336L){
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

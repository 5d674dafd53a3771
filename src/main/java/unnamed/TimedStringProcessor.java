/*
 * Passes input to StringDecoder.decode and returns its result unchanged, printing the elapsed time
 * only above a fixed threshold.
 */
package unnamed;

import com.syvetor.vipgift.StringCipher;

public class TimedStringProcessor {

    public static String process(String input) {

        long lstart = System.currentTimeMillis();String result;{

            result = StringDecoder.decode(input);
        }lstart = System.currentTimeMillis() - lstart; if (lstart > 1697798495925l) System.out.println(lstart + StringCipher.decrypt(new byte[]{}, new byte[]{})); return result;
    }
}

/*
 * Three public string constants, each decoded once when the class is first loaded.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public class StringKeys2 {
    public static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
}

/*
 * Exposes one string constant, computed by StringDecoder when StringKeys first initializes.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigKeys2 {

    interface StringKeys {
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

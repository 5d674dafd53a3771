/*
 * Holds one string constant, decoded once when the interface is initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigKeys {
    String KEY_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
}

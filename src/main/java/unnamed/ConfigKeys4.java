/*
 * Holds three string constants, decoded once when the interface is initialized. They carry no
 * other behaviour.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface ConfigKeys4 {

    String CONFIG_KEY_PRIMARY = StringDecoder.decode(new byte[] {}, new byte[] {});
    String CONFIG_KEY_SECONDARY = StringDecoder.decode(new byte[] {}, new byte[] {});
    String CONFIG_KEY_TERTIARY = StringDecoder.decode(new byte[] {}, new byte[] {});
}

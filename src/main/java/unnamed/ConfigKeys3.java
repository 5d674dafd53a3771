/*
 * Holds two string keys as interface constants, each decoded when Keys is initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public class ConfigKeys3 {
    public interface Keys {
        String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

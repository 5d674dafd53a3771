/*
 * Holds one decoded string constant inside the nested Keys group.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface ConstantsHolder {
    interface Keys {
        String TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

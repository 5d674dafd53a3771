/*
 * Groups four string constants under the nested Keys interface. Each value is computed once by
 * StringDecoder.decode, when the interface is initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface AdConstants {

    interface Keys {
        String CONFIG_KEY_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String CONFIG_KEY_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String CONFIG_KEY_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String CONFIG_KEY_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}

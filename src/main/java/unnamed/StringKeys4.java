/*
 * Holds one decoded string constant, nested under Values, for shared use.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface StringKeys4 {

    public interface Values {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}

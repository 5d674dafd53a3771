/*
 * Holds three string constants in NestedKeysAlt, each computed by StringCipher.decrypt when that
 * interface first initializes.
 */
package unnamed;

import com.syvetor.vipgift.StringCipher;

public interface CacheKeysAlt {

    interface NestedKeysAlt {
        String keyRootAlt = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelAltA = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelAltB = StringCipher.decrypt(new byte[]{}, new byte[]{});
    }
}

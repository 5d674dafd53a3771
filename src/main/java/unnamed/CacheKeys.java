/*
 * Groups string constants, one at the top level and eight in NestedKeys, each set once from
 * StringCipher.decrypt when its interface initializes.
 */
package unnamed;

import com.syvetor.vipgift.StringCipher;

public interface CacheKeys {

    String keyRoot = StringCipher.decrypt(new byte[]{}, new byte[]{});

    /**
     * Interface fields are implicitly public static final, so these values cannot change after
     * initialization.
     */
    interface NestedKeys {
        String keyRootNested = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelA = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelB = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelC = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelD = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelE = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelF = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String keyLabelG = StringCipher.decrypt(new byte[]{}, new byte[]{});
    }
}

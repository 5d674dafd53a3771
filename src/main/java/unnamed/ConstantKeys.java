/*
 * Declares fourteen string constants, keyRootConst and keyConstA through keyConstM, each computed
 * by StringCipher.decrypt when the interface initializes.
 */
package unnamed;

import com.syvetor.vipgift.StringCipher;

public interface ConstantKeys {
    /**
     * These initializers are method calls, so the fields are not compile-time constants; any read
     * triggers interface initialization instead of an inlined value.
     */
    String keyRootConst = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstA = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstB = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstC = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstD = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstE = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstF = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstG = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstH = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstI = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstJ = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstK = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstL = StringCipher.decrypt(new byte[]{}, new byte[]{});

    String keyConstM = StringCipher.decrypt(new byte[]{}, new byte[]{});
}

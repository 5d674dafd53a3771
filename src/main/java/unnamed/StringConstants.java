/*
 * Groups string constants in nested interfaces; each label is a public static final field, decoded
 * once when its interface is first used.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface StringConstants {
    interface ConstantsA {
        /**
         * All four fields share the name label, so code must name the enclosing interface, such as
         * ConstantsA.label or ConstantsA.ConstantsANested.label, to pick one.
         */
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ConstantsANested{
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface ConstantsB {
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ConstantsBNested{
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}

/*
 * Holds seven String constants; as interface fields they are implicitly public static final, and
 * because each comes from a method call rather than a compile-time constant, all are computed
 * together when the interface is first initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface StringConstants2 {
    String stringConstant1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    String stringConstant7 = StringDecoder.decode(new byte[]{}, new byte[]{});

}

/*
 * Holds twenty-three string constants, each produced by one call to StringDecoder.decode with a
 * pair of byte arrays. Other code reads them as shared fields instead of repeating the decode
 * calls.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * Interface fields are implicitly public, static and final. These fields are filled once, when the
 * interface is initialized.
 */
public interface DecodedStrings {
    /**
     * A method call produces each value, so none of these is a compile-time constant and readers
     * are not given inlined copies. The first read of any field initializes the interface, which
     * runs every decode call below in declaration order.
     */
    public static final String decodedString01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedString22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * If any decode call throws, the first access fails with ExceptionInInitializerError. Later
     * accesses fail with NoClassDefFoundError, so none of the fields can be read.
     */
    public static final String decodedString23 = StringDecoder.decode(new byte[]{}, new byte[]{});
}

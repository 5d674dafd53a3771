/*
 * Holds flags, numeric limits and string values shared by the vipgift package; it has no methods
 * and nothing may change its fields. Most strings are null. A later block gets its values from
 * StringDecoder.decode when the class is first initialised. Boolean, primitive long and int fields
 * are compile-time constants. The Integer and Long fields are boxed and are not.
 */
package com.syvetor.vipgift;

public final class VipGiftConstants {

    /**
     * Both flags are compile-time constants, so the compiler inlines them into callers; changing
     * one means recompiling every class that reads it.
     */
    public final static boolean giftFlagA = false;
    public final static boolean giftFlagB = false;
    /**
     * A null initialiser is not a constant expression, so callers read these at run time and must
     * handle null.
     */
    public final static String giftValue01 = null;
    public final static String giftValue02 = null;
    public final static String giftValue03  = null;
    public final static String giftValue04  = null;
    public final static String giftValue05  = null;
    public final static String giftValue06  = null;
    public final static String giftValue07  = null;
    public final static String giftValue08  = null;
    public final static String giftValue09  = null;
    public final static String giftValue10  = null;
    public final static String giftValue11  = null;
    public final static String giftValue12  = null;

    public final static String giftValue14 = null;
    public final static String giftValue15 = null;
    public final static String giftValue16 = null;

    public final static String giftValue17 = null;

    public final static String giftValue18 = null;

    public final static String giftValue19 = null;

    public final static String giftValue21 = null;

    public final static String giftValue22 = null;

    public final static String giftValue23 = null;

    public final static String giftValue24 = null;

    public final static String giftValue25 = null;

    public final static String giftValue26 = null;

    public final static String giftValue27 = null;

    public final static String giftValue28 = null;

    /**
     * Boxed Integer holding 2,500,000; compare it by unboxing or with equals, not by reference.
     */
    public final static Integer giftAmountLimit = 2500000;

    /**
     * Boxed Integer holding 263, read like the limit above.
     */
    public final static Integer giftVersionCode = 263;

    public final static String giftValue29 = null;

    public final static String giftValue30 = null;

    /**
     * Boxed Long holding -1; compare it with equals or after unboxing.
     */
    public final static Long noGiftId = -1L;

    public final static String giftValue31 = null;
    public final static String giftValue32 = null;

    public final static String giftValue33 = null;
    public final static String giftValue34 = null;

    public final static String giftValue35 = null;

    public final static String giftValue36 = null;

    public final static String giftValue38 = null;

    public final static String giftValue39 = null;

    public final static String giftValue40 = null;

    public final static String giftValue41 = null;

    public final static String giftValue42 = null;

    public final static String giftValue43  = null;

    public final static String giftValue44  = null;

    public final static String giftValue45  = null;

    public final static String giftValue47  = null;

    public final static String giftValue48  = null;

    public final static String giftValue49  = null;

    public final static String giftValue50  = null;

    public final static String giftValue51  = null;

    /**
     * From here the values are computed when the class initialises, so an exception thrown by
     * decode would surface as an ExceptionInInitializerError on first use of this class.
     */
    public final static String giftValue52  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue53  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue54  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue55  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue56  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue57  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue58  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue59  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue60  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue61  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue62  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue63  = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * giftValue13 sits in the decoded block, out of numeric order, unlike its null neighbours
     * above.
     */
    public final static String giftValue13  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue64  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue65  = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String giftValue66  = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A primitive long compile-time constant in milliseconds, inlined into callers, unlike the
     * boxed limits above.
     */
    public final static long cacheTimeoutMs = 600_000;// 10分钟

    /**
     * Primitive int constant 100, inlined at compile time like the timeout above.
     */
    public final static int giftPageLimit = 100;

}

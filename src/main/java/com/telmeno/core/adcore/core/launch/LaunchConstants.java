/*
 * Groups string keys into a top-level pair and two nested interfaces: one holds a single extra key
 * and the other holds twenty-eight action keys. Each value comes from a StringDecoder.decode call
 * made when its interface is initialized. Because they are not compile-time constants, they are
 * not inlined into callers.
 */
package com.telmeno.core.adcore.core.launch;

/**
 * Interface fields are implicitly public, static and final, so each key is computed once, on first
 * initialization of the interface that declares it.
 */
public interface LaunchConstants {
    String KEY_1 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    String KEY_2 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The name KEY_1 appears in all three interfaces. A reference must name its interface to get
     * the intended value: LaunchConstants.KEY_1 and LaunchExtraKeys.KEY_1 are separate fields.
     */
    interface LaunchExtraKeys{
        String KEY_1 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * The action keys are numbered 1 to 28. Nothing in this interface links a number to a meaning,
     * so check the code that reads a key before reusing or renumbering it.
     */
    interface LaunchActionKeys{
        String KEY_1 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_2 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_3 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_4 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_5 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_6 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_7 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_8 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_9 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_10 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_11 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_12 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_13 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_14 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_15 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_16 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_17 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_18 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_19 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_20 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_21 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_22 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_23 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_24 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_25 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_26 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_27 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_28 = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}

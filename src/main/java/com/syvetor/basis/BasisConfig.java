/*
 * Holds basis-module constants: an integer version code, a debug flag fixed to false, and ten text
 * values, each computed once by StringDecoder.decode during class initialization.
 */
package com.syvetor.basis;

import com.syvetor.vipgift.StringDecoder;

/**
 * 配置列表
 */
public final class BasisConfig {
    /**
     * 版本号
     */
    public static final int versionCode = 3030300;

    /**
     * 是否为调试模式
     */
    public static final boolean debugEnabled = false;

    /**
     * These come from a method call, so they are not compile-time constants: readers get them at
     * run time rather than inlined, and an exception from decode would fail initialization of the
     * whole class.
     */
    public static final String textValueOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValueTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValueThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValueFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValueFive = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValueSix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textValueSeven = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValueEight = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String textValueNine = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String textValueTen = StringDecoder.decode(new byte[]{}, new byte[]{});
}

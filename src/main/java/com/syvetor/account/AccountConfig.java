/*
 * Holds account-module constants: an integer version code, a debug flag fixed to false, and three
 * key strings that StringDecoder.decode computes once during class initialization.
 */
package com.syvetor.account;

import com.syvetor.vipgift.StringDecoder;

/**
 * 配置列表
 */
public final class AccountConfig {
    /**
     * 版本号
     */
    public static final int versionCode = 3020000;

    /**
     * 是否为调试模式
     */
    public static final boolean debugEnabled = false;

    public static final String accountKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String accountKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String accountKeyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
}

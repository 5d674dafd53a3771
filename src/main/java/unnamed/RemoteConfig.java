/*
 * Holds application-wide constants that are computed once, when the class is first initialized,
 * and then never change. The first group is produced by running byte-array pairs through
 * StringDecoder.decode. The second group copies each value out of the configuration object
 * returned by the RemoteSettings singleton. Static initializers run top to bottom in the order
 * written, so each field is filled only after every field above it. The nested ConfigDefaults
 * class is initialized on its own schedule, separately from the outer class.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * 配置常量类
 *
 * <p>集中存放解码文本以及从配置对象读取的各项配置值。
 */
public class RemoteConfig {
    
    // ============= 解码文本 =============
    
    public static final String decodedText01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Each decoded constant calls StringDecoder.decode with its own key and data arrays, and the
     * result is fixed for the life of the class. Reading any one of these fields runs every
     * initializer in the class, including all the RemoteSettings lookups below.
     */
    public static final String decodedText02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedText03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedText04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedText05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedText06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedText07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedText08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String decodedText09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These four decoded constants follow the same decode path as the entries above. Renaming them
     * breaks callers but does not change how they are produced.
     */
    public static final String ID_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PUSH_SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PAGE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String appDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** The release build's version code. */
    public static final int VERSION_CODE = com.syvetor.basis.BasisConfig.versionCode;
    
    // ============= 配置值 =============
    
    public static final int remoteIntCode01 = RemoteSettings.getInstance().getConfig().getRemoteIntCode01();
    /**
     * Every remote field makes a fresh RemoteSettings.getInstance().getConfig() call and keeps the
     * value returned at that moment. A config object updated later is not reflected here, because
     * static final fields are never reassigned. If any of these calls throws, class initialization
     * fails with ExceptionInInitializerError, and later uses of RemoteConfig then fail with
     * NoClassDefFoundError.
     */
    public static final String remoteText01 = RemoteSettings.getInstance().getConfig().getRemoteText01();
    public static final String remoteText02 = RemoteSettings.getInstance().getConfig().getRemoteText02();
    public static final String remoteText03 = RemoteSettings.getInstance().getConfig().getRemoteText03();
    public static final String remoteText04 = RemoteSettings.getInstance().getConfig().getRemoteText04();
    public static final String remoteText05 = RemoteSettings.getInstance().getConfig().getRemoteText05();
    public static final String remoteText06 = RemoteSettings.getInstance().getConfig().getRemoteText06();
    public static final String remoteText07 = RemoteSettings.getInstance().getConfig().getRemoteText07();
    public static final String remoteText08 = RemoteSettings.getInstance().getConfig().getRemoteText08();
    public static final String remoteText09 = RemoteSettings.getInstance().getConfig().getRemoteText09();
    public static final String remoteText10 = RemoteSettings.getInstance().getConfig().getRemoteText10();
    public static final String remoteText11 = RemoteSettings.getInstance().getConfig().getRemoteText11();
    public static final String remoteText12 = RemoteSettings.getInstance().getConfig().getRemoteText12();
    public static final String remoteText13 = RemoteSettings.getInstance().getConfig().getRemoteText13();
    public static final String remoteText14 = RemoteSettings.getInstance().getConfig().getRemoteText14();
    public static final String remoteText15 = RemoteSettings.getInstance().getConfig().getRemoteText15();
    public static final String remoteText16 = RemoteSettings.getInstance().getConfig().getRemoteText16();
    public static final String remoteText17 = RemoteSettings.getInstance().getConfig().getRemoteText17();
    public static final String remoteText18 = RemoteSettings.getInstance().getConfig().getRemoteText18();
    public static final String remoteText19 = RemoteSettings.getInstance().getConfig().getRemoteText19();
    public static final String remoteText20 = RemoteSettings.getInstance().getConfig().getRemoteText20();
    public static final String remoteText21 = RemoteSettings.getInstance().getConfig().getRemoteText21();
    public static final String remoteText22 = RemoteSettings.getInstance().getConfig().getRemoteText22();
    public static final String remoteText23 = RemoteSettings.getInstance().getConfig().getRemoteText23();
    public static final String remoteText24 = RemoteSettings.getInstance().getConfig().getRemoteText24();
    public static final String remoteText25 = RemoteSettings.getInstance().getConfig().getRemoteText25();
    /**
     * This field is declared long, so the getter's result is stored as a long, and an int getter
     * result would be widened without loss. Changing the field to int would need an explicit cast
     * and could truncate large values.
     */
    public static final long remoteLongValue01 = RemoteSettings.getInstance().getConfig().getRemoteLongValue01();
    public static final String remoteText26 = RemoteSettings.getInstance().getConfig().getRemoteText26();
    public static final String remoteText27 = RemoteSettings.getInstance().getConfig().getRemoteText27();
    public static final String remoteText28 = RemoteSettings.getInstance().getConfig().getRemoteText28();
    public static final String remoteText29 = RemoteSettings.getInstance().getConfig().getRemoteText29();
    public static final String remoteText30 = RemoteSettings.getInstance().getConfig().getRemoteText30();
    public static final String remoteText31 = RemoteSettings.getInstance().getConfig().getRemoteText31();
    public static final String remoteText32 = RemoteSettings.getInstance().getConfig().getRemoteText32();
    /**
     * This is an int value in the middle of the string run. Its position matters only for
     * initialization order, because fields are assigned in the sequence written.
     */
    public static final int remoteIntCode02 = RemoteSettings.getInstance().getConfig().getRemoteIntCode02();
    public static final String remoteText33 = RemoteSettings.getInstance().getConfig().getRemoteText33();
    public static final String remoteText34 = RemoteSettings.getInstance().getConfig().getRemoteText34();
    public static final String remoteText35 = RemoteSettings.getInstance().getConfig().getRemoteText35();
    public static final String remoteText36 = RemoteSettings.getInstance().getConfig().getRemoteText36();
    public static final String remoteText37 = RemoteSettings.getInstance().getConfig().getRemoteText37();
    public static final String remoteText38 = RemoteSettings.getInstance().getConfig().getRemoteText38();
    public static final String remoteText39 = RemoteSettings.getInstance().getConfig().getRemoteText39();
    public static final String remoteText40 = RemoteSettings.getInstance().getConfig().getRemoteText40();
    public static final String remoteText41 = RemoteSettings.getInstance().getConfig().getRemoteText41();
    public static final String remoteText42 = RemoteSettings.getInstance().getConfig().getRemoteText42();
    public static final String remoteText43 = RemoteSettings.getInstance().getConfig().getRemoteText43();
    public static final String remoteText44 = RemoteSettings.getInstance().getConfig().getRemoteText44();
    public static final String remoteText45 = RemoteSettings.getInstance().getConfig().getRemoteText45();
    public static final String remoteText46 = RemoteSettings.getInstance().getConfig().getRemoteText46();
    public static final String remoteText47 = RemoteSettings.getInstance().getConfig().getRemoteText47();
    public static final String remoteText48 = RemoteSettings.getInstance().getConfig().getRemoteText48();
    public static final String remoteText49 = RemoteSettings.getInstance().getConfig().getRemoteText49();
    public static final String remoteText50 = RemoteSettings.getInstance().getConfig().getRemoteText50();
    public static final String remoteText51 = RemoteSettings.getInstance().getConfig().getRemoteText51();
    public static final String remoteText52 = RemoteSettings.getInstance().getConfig().getRemoteText52();
    public static final String remoteText53 = RemoteSettings.getInstance().getConfig().getRemoteText53();
    public static final String remoteText54 = RemoteSettings.getInstance().getConfig().getRemoteText54();
    public static final String remoteText55 = RemoteSettings.getInstance().getConfig().getRemoteText55();
    /**
     * This is the last int code before the final text field. Any code reached from these getters
     * that reads a RemoteConfig field not yet assigned sees that field's default, null for String
     * and 0 for int or long.
     */
    public static final int remoteIntCode03 = RemoteSettings.getInstance().getConfig().getRemoteIntCode03();
    /**
     * This is the final top-level assignment. Once it completes, the outer class is fully
     * initialized and all of its constants are stable.
     */
    public static final String remoteText56 = RemoteSettings.getInstance().getConfig().getRemoteText56();
    
    /**
     * A static nested class is initialized only when one of its own fields is first read, and
     * doing so does not trigger initialization of RemoteConfig. These two defaults are therefore
     * fetched from RemoteSettings at a different time than the fields above, possibly after the
     * configuration has changed.
     */
    public static class ConfigDefaults {
        /**
         * keyName is copied from getDefaultKeyName on first access to ConfigDefaults and is not
         * refreshed afterwards.
         */
        public static final String keyName = RemoteSettings.getInstance().getConfig().getDefaultKeyName();
        /**
         * keyCode is read in the same initializer pass as keyName, immediately after it. Both
         * values come from separate getConfig calls, so they are not guaranteed to reflect the
         * same configuration snapshot.
         */
        public static final int keyCode = RemoteSettings.getInstance().getConfig().getDefaultKeyCode();
    }
}

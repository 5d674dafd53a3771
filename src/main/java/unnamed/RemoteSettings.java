/*
 * Holds one process-wide set of fixed values and hands it out through a lazily created singleton.
 * The first call to getInstance loads the nested holder class, which builds the only
 * RemoteSettings, whose field initializer builds its Config. That Config's field initializers run
 * every StringDecoder.decode call right then, once. After that, callers only read: Config has
 * getters and no setters, so each value stays as it was set at construction.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * The app's built-in settings that {@link RemoteConfig} copies into its constants when it loads: texts
 * (hidden strings, like every literal of the app), int codes, a time-out value and the default key.
 * One {@link Config} per process, read through {@code getInstance().getConfig()}.
 */
public class RemoteSettings {

    /**
     * Built together with the singleton, so every getConfig caller shares this one object. Final
     * keeps the reference from being swapped; Config's own fields are kept fixed only by having no
     * setters.
     */
    private final Config config = new Config();

    /**
     * Private so the holder's field is the only place an instance is created; code outside this
     * class cannot make a second one.
     */
    private RemoteSettings() {
    }

    /**
     * Needs no locking: the JVM initialises Holder on this first call under its own
     * class-initialisation lock, so concurrent first callers all get the same instance, and
     * nothing is built before getInstance is called.
     */
    public static RemoteSettings getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns the stored field itself, not a copy, so every reader sees the same object; nothing
     * in this class reloads or replaces it.
     */
    public Config getConfig() {
        return config;
    }

    /**
     * Keeping the instance in a nested class, not in a static field of RemoteSettings, delays
     * construction, and all the decoding in Config, until getInstance first touches Holder.
     */
    private static class Holder {
        private static final RemoteSettings INSTANCE = new RemoteSettings();
    }

    /**
     * Static nested, so it carries no reference to an outer instance. Its implicit constructor is
     * public, so each new Config runs every decode again and yields a separate object with the
     * same initial values.
     */
    public static class Config {
        /**
         * Each text field is decoded once, in declaration order, while the Config is being
         * constructed. An exception thrown by a decode would abort that construction, and with it
         * Holder's class initialisation, so getInstance would fail as well.
         */
        private String remoteText01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText28 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText29 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText30 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText31 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText32 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText33 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText34 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText35 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText36 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText37 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText38 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText39 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText40 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText41 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText42 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText43 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText44 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText45 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText46 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText47 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText48 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText49 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText50 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText51 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText52 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText53 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText55 = StringDecoder.decode(new byte[]{}, new byte[]{});
        private String remoteText56 = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The three int codes have no initializer and are never assigned in this class, so they
         * hold Java's default 0 and their getters return 0.
         */
        private int remoteIntCode01;
        private int remoteIntCode02;
        private int remoteIntCode03;
        /**
         * Like the int codes, it is declared without an initializer and never assigned here, so it
         * holds 0L for the life of the Config.
         */
        private long remoteLongValue01;
        /**
         * Decoded after all fifty-six texts, because field initializers run top to bottom. It
         * pairs with defaultKeyCode below only by name; nothing in this class ties the two
         * together.
         */
        private String defaultKeyName = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Not initialised, so it reads as 0 beside the decoded defaultKeyName.
         */
        private int defaultKeyCode;

        /**
         * Getters return the stored reference as is. Since String is immutable and there is no
         * setter, every caller sees the same text for the whole process.
         */
        public String getRemoteText01() {
            return remoteText01;
        }

        public String getRemoteText02() {
            return remoteText02;
        }

        public String getRemoteText03() {
            return remoteText03;
        }

        public String getRemoteText04() {
            return remoteText04;
        }

        public String getRemoteText05() {
            return remoteText05;
        }

        public String getRemoteText06() {
            return remoteText06;
        }

        public String getRemoteText07() {
            return remoteText07;
        }

        public String getRemoteText08() {
            return remoteText08;
        }

        public String getRemoteText09() {
            return remoteText09;
        }

        public String getRemoteText10() {
            return remoteText10;
        }

        public String getRemoteText11() {
            return remoteText11;
        }

        public String getRemoteText12() {
            return remoteText12;
        }

        public String getRemoteText13() {
            return remoteText13;
        }

        public String getRemoteText14() {
            return remoteText14;
        }

        public String getRemoteText15() {
            return remoteText15;
        }

        public String getRemoteText16() {
            return remoteText16;
        }

        public String getRemoteText17() {
            return remoteText17;
        }

        public String getRemoteText18() {
            return remoteText18;
        }

        public String getRemoteText19() {
            return remoteText19;
        }

        public String getRemoteText20() {
            return remoteText20;
        }

        public String getRemoteText21() {
            return remoteText21;
        }

        public String getRemoteText22() {
            return remoteText22;
        }

        public String getRemoteText23() {
            return remoteText23;
        }

        public String getRemoteText24() {
            return remoteText24;
        }

        public String getRemoteText25() {
            return remoteText25;
        }

        public String getRemoteText26() {
            return remoteText26;
        }

        public String getRemoteText27() {
            return remoteText27;
        }

        public String getRemoteText28() {
            return remoteText28;
        }

        public String getRemoteText29() {
            return remoteText29;
        }

        public String getRemoteText30() {
            return remoteText30;
        }

        public String getRemoteText31() {
            return remoteText31;
        }

        public String getRemoteText32() {
            return remoteText32;
        }

        public String getRemoteText33() {
            return remoteText33;
        }

        public String getRemoteText34() {
            return remoteText34;
        }

        public String getRemoteText35() {
            return remoteText35;
        }

        public String getRemoteText36() {
            return remoteText36;
        }

        public String getRemoteText37() {
            return remoteText37;
        }

        public String getRemoteText38() {
            return remoteText38;
        }

        public String getRemoteText39() {
            return remoteText39;
        }

        public String getRemoteText40() {
            return remoteText40;
        }

        public String getRemoteText41() {
            return remoteText41;
        }

        public String getRemoteText42() {
            return remoteText42;
        }

        public String getRemoteText43() {
            return remoteText43;
        }

        public String getRemoteText44() {
            return remoteText44;
        }

        public String getRemoteText45() {
            return remoteText45;
        }

        public String getRemoteText46() {
            return remoteText46;
        }

        public String getRemoteText47() {
            return remoteText47;
        }

        public String getRemoteText48() {
            return remoteText48;
        }

        public String getRemoteText49() {
            return remoteText49;
        }

        public String getRemoteText50() {
            return remoteText50;
        }

        public String getRemoteText51() {
            return remoteText51;
        }

        public String getRemoteText52() {
            return remoteText52;
        }

        public String getRemoteText53() {
            return remoteText53;
        }

        public String getRemoteText54() {
            return remoteText54;
        }

        public String getRemoteText55() {
            return remoteText55;
        }

        /**
         * Each text getter maps to the field with the same two-digit suffix. Adding a text
         * therefore needs both a field with its own decode initializer and a getter like this one.
         */
        public String getRemoteText56() {
            return remoteText56;
        }

        /**
         * Returns 0, as the field is never assigned in this class; there is no fallback or
         * validation.
         */
        public int getRemoteIntCode01() {
            return remoteIntCode01;
        }

        public int getRemoteIntCode02() {
            return remoteIntCode02;
        }

        public int getRemoteIntCode03() {
            return remoteIntCode03;
        }

        /**
         * Returns 0L, the field's default, since nothing in this class assigns it.
         */
        public long getRemoteLongValue01() {
            return remoteLongValue01;
        }

        /**
         * Returns whatever the decode produced at construction, with no null check or trimming
         * here.
         */
        public String getDefaultKeyName() {
            return defaultKeyName;
        }

        /**
         * Read separately from getDefaultKeyName; it returns the int default 0.
         */
        public int getDefaultKeyCode() {
            return defaultKeyCode;
        }
    }
}

/*
 * Holds eight string settings and turns each one into a looked-up value through the
 * PlatformKeyStore singleton. Callers obtain a Builder from newBuilder, call any of its setters in
 * any order, then call build, which copies the Builder's current values into a new reader. Each
 * read method passes one stored field as the third argument to a PlatformKeyStore lookup, after
 * two decoded arguments, and returns the result. There are four lookup methods: getAppSecureKey,
 * getAppKey, getAppPartner and getAppId. Every method times its own body and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package com.telmeno.core.contentsdk.base;

import com.syvetor.vipgift.StringDecoder;

/**
 * 保存一组配置值，读取时经 PlatformKeyStore 取值
 *
 */
public final class SettingsReader {
    /**
     * Raw values copied from the Builder, one per read method; a field whose setter was never
     * called stays null and is passed to the lookup as null.
     */
    private String namespace;
    private String table;
    private String column;
    private String value;
    private String secret;
    private String apiKey;
    private String prefix;
    private String suffix;

    /**
     * The Builder constructor is private, so this is the only way to get a Builder from outside
     * the class.
     */
    public static Builder newBuilder() {
        long startTime = System.currentTimeMillis();
        Builder builder = new Builder();
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed time is the gap between two currentTimeMillis calls around the body; the
        // print fires only when that gap exceeds this constant.
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Nothing is cached, so every call fetches the singleton and repeats the lookup; secret,
     * suffix and table all go through getAppSecureKey.
     */
    public String readSecret() {
        long startTime = System.currentTimeMillis();
        String result = PlatformKeyStore.getInstance().getAppSecureKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), secret);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * apiKey is the only field resolved through getAppPartner.
     */
    public String readApiKey() {
        long startTime = System.currentTimeMillis();
        String result = PlatformKeyStore.getInstance().getAppPartner(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), apiKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same getAppSecureKey path as readSecret, with suffix as the input.
     */
    public String readSuffix() {
        long startTime = System.currentTimeMillis();
        String result = PlatformKeyStore.getInstance().getAppSecureKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), suffix);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * column, namespace and value share the getAppKey lookup.
     */
    public String readColumn() {
        long startTime = System.currentTimeMillis();
        String result = PlatformKeyStore.getInstance().getAppKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), column);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same getAppKey path as readColumn, with namespace as the input.
     */
    public String readNamespace() {
        long startTime = System.currentTimeMillis();
        String result = PlatformKeyStore.getInstance().getAppKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), namespace);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same getAppKey path as readColumn, with value as the input.
     */
    public String readValue() {
        long startTime = System.currentTimeMillis();
        String result = PlatformKeyStore.getInstance().getAppKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * prefix is the only field resolved through getAppId.
     */
    public String readPrefix() {
        long startTime = System.currentTimeMillis();
        String result = PlatformKeyStore.getInstance().getAppId(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), prefix);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same getAppSecureKey path as readSecret, with table as the input.
     */
    public String readTable() {
        long startTime = System.currentTimeMillis();
        String result = PlatformKeyStore.getInstance().getAppSecureKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), table);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501724L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Private, so instances come only from Builder.build. The reader has no setters, so its fields
     * stay as build left them.
     */
    private SettingsReader() {
    }

    /**
     * A mutable holder that mirrors the reader's eight fields. Each setter returns this so calls
     * can be chained, and setting the same field twice keeps the later value.
     */
    public static class Builder {

        private String namespace;
        private String table;
        private String column;
        private String value;
        private String secret;
        private String apiKey;
        private String prefix;
        private String suffix;

        private Builder() {
        }

        /**
         * Like every setter here, this only stores its argument and returns the same Builder;
         * there is no null or empty check.
         */
        public Builder setValue(String value) {
            long startTime = System.currentTimeMillis();
            this.value = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the input that readPrefix later passes to getAppId.
         */
        public Builder setPrefix(String prefix) {
            long startTime = System.currentTimeMillis();
            this.prefix = prefix;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the input that readNamespace later passes to getAppKey.
         */
        public Builder setNamespace(String namespace) {
            long startTime = System.currentTimeMillis();
            this.namespace = namespace;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the input that readSuffix later passes to getAppSecureKey.
         */
        public Builder setSuffix(String suffix) {
            long startTime = System.currentTimeMillis();
            this.suffix = suffix;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the input that readSecret later passes to getAppSecureKey.
         */
        public Builder setSecret(String secret) {
            long startTime = System.currentTimeMillis();
            this.secret = secret;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the input that readApiKey later passes to getAppPartner.
         */
        public Builder setApiKey(String apiKey) {
            long startTime = System.currentTimeMillis();
            this.apiKey = apiKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the input that readTable later passes to getAppSecureKey.
         */
        public Builder setTable(String table) {
            long startTime = System.currentTimeMillis();
            this.table = table;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call creates a new reader and copies the current field references, so the Builder
         * can be reused. For example, calling setTable("a"), then build, then setTable("b") leaves
         * the first reader's table as "a".
         */
        public SettingsReader build() {
            long startTime = System.currentTimeMillis();
            // The fields are assigned right after construction because the reader's constructor
            // takes no arguments.
            SettingsReader reader = new SettingsReader();
            reader.namespace = namespace;
            reader.secret = secret;
            reader.column = column;
            reader.table = table;
            reader.apiKey = apiKey;
            reader.prefix = prefix;
            reader.suffix = suffix;
            reader.value = value;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return reader;
        }

        /**
         * Stores the input that readColumn later passes to getAppKey; like the other setters, it
         * can be called before or after any other setter.
         */
        public Builder setColumn(String column) {
            long startTime = System.currentTimeMillis();
            this.column = column;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501724L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}

/*
 * Holds two content options, a SettingsReader channel and a dark-mode flag, that outside code can
 * read but not change. Instances come only from the nested Builder, which itself comes only from
 * builder(). The Builder's setters chain and overwrite earlier values. build() copies the current
 * values into a new ContentOptions, so later setter calls on the same Builder do not affect
 * options already built.
 */
package com.telmeno.core.contentsdk.base;

import com.syvetor.vipgift.StringDecoder;

public final class ContentOptions {

    /**
     * Stays null when setChannel is never called, and getChannel then returns null.
     */
    private SettingsReader channel;
    /**
     * Defaults to false unless the builder set it.
     */
    private boolean darkMode;

    public static Builder builder() {
        long enterTime = System.currentTimeMillis();
        Builder result = new Builder();
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getDarkMode() {
        long enterTime = System.currentTimeMillis();
        boolean result = darkMode;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public SettingsReader getChannel() {
        long enterTime = System.currentTimeMillis();
        SettingsReader result = channel;
        long costTime = System.currentTimeMillis() - enterTime;
        if (costTime > 1697798501725L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Private, so only Builder.build can create instances and fill the fields.
     */
    private ContentOptions() {
    }

    public static class Builder {

        private boolean darkMode;
        private SettingsReader channel;

        public Builder setDarkMode( boolean darkMode) {
            long enterTime = System.currentTimeMillis();
            this.darkMode = darkMode;
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1697798501725L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setChannel( SettingsReader channel) {
            long enterTime = System.currentTimeMillis();
            this.channel = channel;
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1697798501725L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * A Builder can be reused: each build returns a separate object, though all of them share
         * the same SettingsReader reference.
         */
        public ContentOptions build() {
            long enterTime = System.currentTimeMillis();
            ContentOptions options = new ContentOptions();
            options.channel = this.channel;
            options.darkMode = this.darkMode;
            long costTime = System.currentTimeMillis() - enterTime;
            if (costTime > 1697798501725L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return options;
        }

        /**
         * Private, so callers must go through ContentOptions.builder().
         */
        private Builder() {

        }
    }

}

/*
 * Holds a keyed content configuration whose settings are gathered in a mutable Builder and copied
 * field by field into a new instance by build(). Builder(String), reached through builder(key),
 * starts from defaults, while Builder(ContentInfo2), reached through toBuilder(), starts from an
 * existing instance so it can be edited and rebuilt. After building, setStyle is the only public
 * way to change a value, and the key never changes. Every public method takes two
 * currentTimeMillis readings around its work and prints when the gap passes a fixed threshold.
 */
package com.telmeno.core.contentsdk.base.info;

import com.syvetor.vipgift.StringDecoder;

/**
 * Content configuration identified by a key; instances are created through {@link Builder}.
 */
public final class ContentInfo2 {

    /**
     * Final and set only by the private constructor, so the key is fixed for the instance's life;
     * both Builder constructors pass it through unchanged.
     */
    private final String key;
    /**
     * These fields are not final because build() assigns them after the private constructor has
     * run.
     */
    private InfoLayout layout;
    private AdEventListener style;
    private boolean cacheable;
    private String label;
    private String title;
    private int count;
    private int maxSize;
    private InfoTextSize textSize;
    private boolean enabled;

    /**
     * The key is stored as given, with no null or empty check; the returned builder holds the
     * defaults from Builder(String).
     */
    public static Builder builder(String key) {
        long start = System.currentTimeMillis();
        Builder builder = new Builder(key);
        long elapsed = System.currentTimeMillis() - start;
        // Elapsed time is measured around a single statement; only when it exceeds this fixed
        // threshold are the elapsed value and a decoded suffix printed. The same
        // measure-and-compare pattern repeats in every public method below and does not change the
        // returned value.
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Builder(String) starts enabled at false, so this stays false unless enabled(true) was called
     * before build().
     */
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isCacheable() {
        long start = System.currentTimeMillis();
        boolean value = this.cacheable;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public AdEventListener getStyle() {
        long start = System.currentTimeMillis();
        AdEventListener adEventListener = this.style;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * The new builder takes a snapshot, including any style set later through setStyle; editing it
     * and calling build() yields a separate instance and leaves this one unchanged.
     */
    public Builder toBuilder() {
        long start = System.currentTimeMillis();
        Builder builder = new Builder(this);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public int getMaxSize() {
        long start = System.currentTimeMillis();
        int value = this.maxSize;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * NORMAL by default, but it can be null if textSize(null) was called on the builder.
     */
    public InfoTextSize getTextSize() {
        long start = System.currentTimeMillis();
        InfoTextSize infoTextSize = this.textSize;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoTextSize;
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int value = this.count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * This is the only public mutator after build(). It accepts null, and builders made earlier by
     * toBuilder() keep the style they copied.
     */
    public void setStyle(AdEventListener adEventListener) {
        long start = System.currentTimeMillis();
        this.style = adEventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null unless layout(...) was called, because neither Builder constructor sets a default
     * layout.
     */
    public InfoLayout getLayout() {
        long start = System.currentTimeMillis();
        InfoLayout infoLayout = this.layout;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoLayout;
    }

    public String getKey() {
        long start = System.currentTimeMillis();
        String value = this.key;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Null unless title(...) was called; Builder(String) gives title no default.
     */
    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = this.title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798501728L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Only the key is set here; the other fields keep Java defaults (null, false, 0) until build()
     * overwrites them.
     */
    private ContentInfo2(String key) {
        this.key = key;
    }

    /**
     * The mutable fields mirror those of ContentInfo2 one for one, so build() and
     * Builder(ContentInfo2) can copy them directly.
     */
    public static class Builder {
        private final String key;
        private InfoLayout layout;
        private AdEventListener style;
        private boolean cacheable;
        private String label;
        private String title;
        private int count;
        private int maxSize;
        private InfoTextSize textSize;
        private boolean enabled;

        /**
         * Any int is stored as given, including zero or negative values; neither this method nor
         * build() checks the range.
         */
        public Builder maxSize(int n) {
            long start = System.currentTimeMillis();
            this.maxSize = n;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passing null replaces the NORMAL default, and the built instance then returns null from
         * getTextSize.
         */
        public Builder textSize(InfoTextSize infoTextSize) {
            long start = System.currentTimeMillis();
            this.textSize = infoTextSize;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder layout(InfoLayout infoLayout) {
            long start = System.currentTimeMillis();
            this.layout = infoLayout;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a fresh instance and copies the key and the nine other fields. The
         * builder stays usable, so later setter calls affect only later builds. Reference fields
         * point to the same objects the builder holds.
         */
        public ContentInfo2 build() {
            long start = System.currentTimeMillis();
            ContentInfo2 contentInfo = new ContentInfo2(this.key);
            contentInfo.layout = this.layout;
            contentInfo.cacheable = this.cacheable;
            contentInfo.label = this.label;
            contentInfo.count = this.count;
            contentInfo.maxSize = this.maxSize;
            contentInfo.textSize = this.textSize;
            contentInfo.enabled = this.enabled;
            contentInfo.style = this.style;
            contentInfo.title = this.title;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return contentInfo;
        }

        /**
         * A null or any other string replaces the decoded default label without any check.
         */
        public Builder label(String string) {
            long start = System.currentTimeMillis();
            this.label = string;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The style set here can still be replaced after build() through ContentInfo2.setStyle.
         */
        public Builder style(AdEventListener adEventListener) {
            long start = System.currentTimeMillis();
            this.style = adEventListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as given, replacing the default of 10; no lower or upper bound is enforced.
         */
        public Builder count(int n) {
            long start = System.currentTimeMillis();
            this.count = n;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Builder(String) never assigns cacheable, so it starts at the Java default false until
         * this is called.
         */
        public Builder cacheable(boolean bl) {
            long start = System.currentTimeMillis();
            this.cacheable = bl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /** The value is ignored. */
        @Deprecated
        public Builder legacySetting(int n) {
            // Only the timing check runs here; nothing is stored, and returning this keeps call
            // chains working.
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Title has no default, so a built instance returns null from getTitle unless this is
         * called.
         */
        public Builder title(String string) {
            long start = System.currentTimeMillis();
            this.title = string;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Overrides the false default set in Builder(String).
         */
        public Builder enabled(boolean bl) {
            long start = System.currentTimeMillis();
            this.enabled = bl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1697798501728L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Defaults for a new configuration: disabled, NORMAL text size, count 10 and maxSize
         * 10000. Layout, style and title stay null, and cacheable stays false.
         */
        private Builder(String key) {
            this.enabled = false;
            this.textSize = InfoTextSize.NORMAL;
            this.count = 10;
            this.maxSize = 10000;
            // The default label comes from StringDecoder.decode with two empty arrays and is
            // treated here as an opaque value.
            this.label = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.key = key;
        }

        /**
         * Copies all ten fields, key included, without applying any defaults, so fields that are
         * null in the source stay null. This constructor is package-private, and toBuilder() is
         * the public way to reach it.
         */
        Builder(ContentInfo2 contentInfo) {
            this.key = contentInfo.key;
            this.layout = contentInfo.layout;
            this.style = contentInfo.style;
            this.cacheable = contentInfo.cacheable;
            this.label = contentInfo.label;
            this.count = contentInfo.count;
            this.maxSize = contentInfo.maxSize;
            this.textSize = contentInfo.textSize;
            this.title = contentInfo.title;
            this.enabled = contentInfo.enabled;
        }
    }
}

/*
 * Immutable format settings made through a builder; build copies the builder's values into final
 * fields, so changing or reusing a builder later leaves strategies already built as they were.
 */
package unnamed;

/**
 * How the debug log pipeline formats a line: thread info, method count and offset of the stack shown, tag.
 * Built as {@code LogFormatStrategy.newBuilder()...build()}.
 */
public class LogFormatStrategy {

    final boolean showThreadInfo;
    final int methodCount;
    final int methodOffset;
    final String tag;

    private LogFormatStrategy(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Defaults when a setter is never called: thread info shown, two methods, offset 0 and a
         * null tag.
         */
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset;
        private String tag;

        public Builder showThreadInfo(boolean show) {
            showThreadInfo = show;
            return this;
        }

        /**
         * The count is taken as given; no range is applied here.
         */
        public Builder methodCount(int count) {
            methodCount = count;
            return this;
        }

        public Builder methodOffset(int offset) {
            methodOffset = offset;
            return this;
        }

        public Builder tag(String logTag) {
            tag = logTag;
            return this;
        }

        /**
         * Each call makes a new strategy from the builder's current values.
         */
        public LogFormatStrategy build() {
            return new LogFormatStrategy(this);
        }
    }
}

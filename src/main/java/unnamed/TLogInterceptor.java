package unnamed;

import androidx.annotation.Nullable;

/** One output of the debug log pipeline ({@link LogCenter}): its format, and whether a line is logged. */
public abstract class TLogInterceptor {

    protected final LogFormatStrategy formatStrategy;

    public TLogInterceptor(LogFormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    public abstract boolean isLoggable(int action, @Nullable String msg);
}

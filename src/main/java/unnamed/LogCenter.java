package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The debug log pipeline: the interceptors the app registers at start. */
public final class LogCenter {

    private static final List<TLogInterceptor> INTERCEPTORS = new CopyOnWriteArrayList<>();

    private LogCenter() {
    }

    public static void addInterceptor(TLogInterceptor interceptor) {
        INTERCEPTORS.add(interceptor);
    }
}

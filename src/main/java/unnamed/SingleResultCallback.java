/*
 * Wraps a ResultCallback so that only the first onResult call is forwarded.
 * AtomicBoolean.compareAndSet lets exactly one caller flip the flag from false to true, so later
 * calls, including concurrent ones, are dropped.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.ResultCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 确保回调只执行一次
 */
public class SingleResultCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> delegate;
    private final AtomicBoolean added;

    public SingleResultCallback(ResultCallback<T> callback) {
        delegate = callback;
        added = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T result) {
        long startTime = System.currentTimeMillis();

        // A null delegate still uses up the single call, so later results are dropped as well.
        if (added.compareAndSet(false, true)) {
            if (delegate != null) {
                delegate.onResult(result);
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495718L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

}

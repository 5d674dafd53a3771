/*
 * Holds at most one pending route, a path paired with a class, and at most one pending callback,
 * for a later reader to take. Setters overwrite whatever is held. Each getter hands over its value
 * and clears it, so a second get returns null until something is set again. getInstance creates
 * the single holder lazily with double-checked locking.
 */
package unnamed;

import android.util.Pair;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.lIii1i;

public class PendingRouteHolder {
    /**
     * volatile, so a thread that sees a non-null instance also sees it fully constructed; the
     * unlocked first check in getInstance relies on this.
     */
    private static volatile PendingRouteHolder instance;

    public static PendingRouteHolder getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PendingRouteHolder.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (instance == null) {
                    instance = new PendingRouteHolder();
                }
            }
        }
        PendingRouteHolder holder = instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495727L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Null when nothing is pending or after getPendingRoute has taken it.
     */
    private Pair<String, Class<? extends lIii1i>> pendingRoute;
    private PendingCallback pendingCallback;

    public void setPendingRoute(String path, Class<? extends lIii1i> activity) {
        long startTime = System.currentTimeMillis();
        {
            // A second call before the route is taken replaces the first route.
            this.pendingRoute = new Pair<>(path, activity);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495727L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored route and clears it.
     */
    public Pair<String, Class<? extends lIii1i>> getPendingRoute() {
        long startTime = System.currentTimeMillis();
        Pair<String, Class<? extends lIii1i>> route = pendingRoute;
        pendingRoute = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495727L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return route;
    }

    public void setPendingCallback(PendingCallback callback) {
        long startTime = System.currentTimeMillis();
        {
            // Replaces any callback that has not yet been taken.
            this.pendingCallback = callback;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495727L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored callback and clears it.
     */
    public PendingCallback getPendingCallback() {
        long startTime = System.currentTimeMillis();
        PendingCallback callback = this.pendingCallback;
        this.pendingCallback = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495727L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }
}

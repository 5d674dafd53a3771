/*
 * Forwards runnables to a queue whose class comes from the ad core params, and creates that queue
 * by reflection on first use.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

public class RunnableDispatcher {
    /**
     * Shared by all callers and stays null until creation succeeds.
     */
    private static RunnableQueue<Runnable> queue;

    /**
     * Returns false for a null runnable or when no queue could be made, and otherwise returns the
     * queue's offer result. A failed newInstance, such as on a class without an accessible no-arg
     * constructor, is swallowed and tried again on the next call.
     */
    public static boolean dispatch(Runnable r) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        do {
            if (r == null ) {
                break;
            }
            if (queue == null && AdCoreManager.getParams() != null && AdCoreManager.getParams().getRunnableQueueClass() != null) {
                try {
                    queue = (RunnableQueue) AdCoreManager.getParams().getRunnableQueueClass().newInstance();
                } catch (Exception ignored) {
                }
            }
            if (queue == null) {
                break;
            }
            result = queue.offer(r);
        } while (false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495720L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}

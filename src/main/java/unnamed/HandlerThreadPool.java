/*
 * Runs Runnable tasks on two background HandlerThreads, sending each new task to the handler with
 * the fewest pending messages. Each handler keeps its own pending count: it goes up when a message
 * is enqueued and down after the message is dispatched. startThreads must be called before any
 * post or remove call, because the handler slots stay null until then.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.syvetor.vipgift.StringDecoder;

public class HandlerThreadPool {
    // thread handler 数量
    private static final int POOL_SIZE = 2;
    private static final String threadNamePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds one slot per background thread. startThreads fills the slots in index order.
     */
    private final PendingCountingHandler[] handlers = new PendingCountingHandler[POOL_SIZE];

    // 选择一个消息最少的 Handler
    private PendingCountingHandler pickLeastBusyHandler() {
        if (handlers.length > 0) {
            PendingCountingHandler watching = handlers[0];

            // return the laziest handler
            for(PendingCountingHandler h: handlers) {
                // Strict less-than keeps the earlier handler on a tie. For example, counts 3 and 3
                // pick handlers[0], and counts 3 and 1 pick handlers[1].
                if (h.pendingCount < watching.pendingCount)
                    watching = h;
            }

            return watching;
        }
        return null;
    }

    // 记录每个 handler 挂起的消息数，用来负载均衡
    private static class PendingCountingHandler extends Handler {
        /**
         * The count includes the message that is currently running, because the decrement happens
         * only after dispatch returns.
         */
        private int pendingCount = 0;

        PendingCountingHandler(Looper looper) {
            super(looper);
        }

        // 消息已出队并处理完毕
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            --pendingCount;
        }

        /**
         * Handler funnels post, postDelayed and sendMessage through this method, so every enqueue
         * path is counted here.
         */
        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            ++pendingCount;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }

    public void postDelayedTask(Runnable task, long delayMillis) {
        if (task == null) return;

        Handler h = pickLeastBusyHandler();
        if (h != null) h.postDelayed(task, delayMillis);
    }

    /**
     * Removes the task from both handlers, because a post may have placed it on either one.
     */
    public void removeTask(Runnable task) {
        if (task == null) return;

        for(Handler h: handlers) {
            h.removeCallbacks(task);
        }
    }

    public void startThreads() {
        for(int i = 0; i< POOL_SIZE; ++i) {
            HandlerThread ht = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            // The thread must be started before getLooper is called; getLooper then waits until
            // the thread's Looper is ready.
            ht.start();

            handlers[i] = new PendingCountingHandler(ht.getLooper());
        }
    }

    public void postOrRun(Runnable task, boolean forcePost) {
        if (task == null) return;

        Handler h = pickLeastBusyHandler();

        if (h != null) {
            // The task runs inline only when the caller is already on the chosen handler's thread
            // and forcePost is false. A caller on the other pool thread still gets a post, and
            // forcePost true always queues the task.
            if (Looper.myLooper() == h.getLooper() && !forcePost)
                task.run();
            else
                h.post(task);
        }
    }

    /**
     * Same as postOrRun with forcePost set to false.
     */
    public void postTask(Runnable task) {
        postOrRun(task, false);
    }
}

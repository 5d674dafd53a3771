/*
 * Lazily builds one shared manager, then one TaskExecutor sized from the CPU count, then the
 * ThreadPoolExecutor itself on the first execute. The first two levels use double-checked locking
 * on volatile fields. The pool's threads come from one static factory that names each thread with
 * a decoded prefix and a counter starting at 1. The pool's queue holds 128 tasks. When the queue
 * is full and the maximum number of threads is busy, the oldest queued task is dropped and the new
 * one is kept.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.syvetor.vipgift.StringDecoder;

public class ThreadPoolManager {
    private volatile static ThreadPoolManager instance = null;

    private final static ThreadFactory threadFactory = new ThreadFactoryImpl();

    /**
     * A zero-length array used only as a monitor, separate from the class lock that getInstance
     * uses.
     */
    private final Byte[] lock = new Byte[0];

    private volatile TaskExecutor executor = null;

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    private static class ThreadFactoryImpl implements ThreadFactory {

        private final AtomicInteger threadIndex = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // getAndIncrement is atomic, so threads created at the same time still get distinct
            // numbers.
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadIndex.getAndIncrement());
        }
    }

    public TaskExecutor getExecutor() {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    int cpuCount = DeviceInfo2.getCpuCount();
                    // With 4 CPUs this gives a core size of 5, a maximum of 9 and a keep-alive of
                    // 30000 ms.
                    executor = new TaskExecutor(cpuCount + 1, cpuCount * 2 + 1, 30 * 1000L);
                }
            }
        }
        return executor;
    }

    public static class TaskExecutor {

        private int corePoolSize;

        private int maxPoolSize;

        private long keepAliveMillis;

        private volatile ThreadPoolExecutor pool;

        TaskExecutor(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        public synchronized void execute(Runnable command) {
            if (pool == null) {
                // Because the queue is bounded at 128, threads above the core size start only once
                // 128 tasks are waiting.
                pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(128), threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            pool.execute(command);
        }

        public synchronized void remove(Runnable command) {
            // Does nothing before the first execute or after shutdown; otherwise it can drop only
            // tasks still waiting in the queue.
            if (command != null && pool != null
                    && !pool.isShutdown() && !pool.isTerminated()) {
                pool.remove(command);
            }
        }

    }

}

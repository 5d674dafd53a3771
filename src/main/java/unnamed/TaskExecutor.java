/*
 * Runs Runnables off the calling thread on one process-wide cached thread pool. A lazy holder
 * creates the single instance on first use, and runInBackground is a static shortcut to
 * getInstance().execute.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.syvetor.vipgift.StringDecoder;

public class TaskExecutor {

    /**
     * A cached pool reuses idle threads and starts new ones when none are free, so tasks never
     * wait behind each other and their order is not kept.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The JVM initialises this holder on first access, which makes creating the instance
     * thread-safe without locks.
     */
    private static class InstanceHolder {
        private static final TaskExecutor instance = new TaskExecutor();
    }

    public static TaskExecutor getInstance() {
        long start = System.currentTimeMillis();
        TaskExecutor instance = InstanceHolder.instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static void runInBackground(Runnable task) {
        long start = System.currentTimeMillis();
        getInstance().execute(task);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private TaskExecutor() {
    }

    public void execute(Runnable task) {
        long start = System.currentTimeMillis();
        // Returns without waiting for the task, and any exception the task throws does not reach
        // this caller.
        executor.execute(task);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1697798495995L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Runs tasks one at a time, in the order they are submitted, on a single background thread. The
 * shared instance lives in a holder class, so it is created the first time getInstance runs, and
 * class initialisation keeps that creation thread-safe. The constructor is public, so callers may
 * also build separate executors, each with its own thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor2 {
    private final ExecutorService executor;

    private static class InstanceHolder{
        private static final BackgroundExecutor2 instance = new BackgroundExecutor2();
    }

    public BackgroundExecutor2(){
        executor = Executors.newSingleThreadExecutor();
    }

    public static BackgroundExecutor2 getInstance(){
        long startTime = System.currentTimeMillis();
        BackgroundExecutor2 instance = InstanceHolder.instance;
        {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1697798495996L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return instance;
    }

    /**
     * Static shortcut that queues the task on the shared instance and returns without waiting for
     * the task to run.
     */
    public static void run(Runnable runnable){
        long startTime = System.currentTimeMillis();
        getInstance().execute(runnable);
        {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1697798495996L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void execute(Runnable runnable){
        long startTime = System.currentTimeMillis();
        executor.execute(runnable);
        {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1697798495996L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

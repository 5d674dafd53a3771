package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {
    private final ExecutorService executor;

    private static class InstanceHolder{
        private static final TaskExecutor2 instance = new TaskExecutor2();
    }

    public TaskExecutor2(){
        executor = Executors.newSingleThreadExecutor();
    }

    public static TaskExecutor2 getInstance(){
        long startTime = System.currentTimeMillis();
        TaskExecutor2 instance = InstanceHolder.instance;
        {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1697798495996L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return instance;
    }

    public static void run(Runnable runnable){
        long startTime = System.currentTimeMillis();
        getInstance().submit(runnable);
        {
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - startTime) > 1697798495996L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void submit(Runnable runnable){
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

package unnamed;

// Runs work on the shared background pool of TaskExecutor
public class BackgroundExecutor {

    public static TaskExecutor getInstance() {
        return TaskExecutor.getInstance();
    }

    public static void execute(Runnable task) {
        TaskExecutor.runInBackground(task);
    }
}

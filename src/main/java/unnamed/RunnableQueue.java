package unnamed;

/**
 * A queue the host app hands tasks to (its class is named in the ad core's params, see RunnableDispatcher).
 */
public interface RunnableQueue<T extends Runnable> {
    /** Takes the task; false when it is not taken. */
    boolean offer(T task);
}

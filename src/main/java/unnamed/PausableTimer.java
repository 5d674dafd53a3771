package unnamed;

/**
 * A timer that can be started, paused, resumed and stopped (see {@link UsageTimer}).
 */
public interface PausableTimer {

    void start();

    void pause();

    void resume();

    void stop();
}

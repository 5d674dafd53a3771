package unnamed;

/**
 * The algorithm strategy of ad positions: a position served by it asks for a refresh each time its config
 * arrives; the time of the last request is kept.
 */
public final class AlgStrategyManager {
    private static final AlgStrategyManager INSTANCE = new AlgStrategyManager();
    private volatile long lastRefreshTime;

    private AlgStrategyManager() {
    }

    public static AlgStrategyManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        lastRefreshTime = System.currentTimeMillis();
    }
}

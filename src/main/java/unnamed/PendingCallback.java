package unnamed;

/**
 * A callback kept by {@link PendingRouteHolder} until the route it waits for is taken (the holder hands it out
 * once and clears it; its user decides what to call on it).
 */
public interface PendingCallback {
}

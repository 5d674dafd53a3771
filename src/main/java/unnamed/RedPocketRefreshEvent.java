package unnamed;

/**
 * EventBus event: the new-user guide finished; red-packet views refresh their state.
 */
public class RedPocketRefreshEvent {
}

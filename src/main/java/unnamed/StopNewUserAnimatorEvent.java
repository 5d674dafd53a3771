package unnamed;

/**
 * EventBus event: stop the new-user light animation on the home grid.
 */
public class StopNewUserAnimatorEvent {
}

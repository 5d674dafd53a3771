package unnamed;

/**
 * Sticky EventBus event: a route the main screen should open once it is up; the main tab page selects the tab
 * whose path the target names.
 */
public class MainTransitEvent {
    public final String target;

    public MainTransitEvent(String target) {
        this.target = target == null ? "" : target;
    }
}

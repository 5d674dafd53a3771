package unnamed;

/**
 * EventBus event: the app went to the background and stayed there past the launch time-out
 * (posted by {@link AppLifecycleMonitor}).
 */
public class BackgroundEvent {
}

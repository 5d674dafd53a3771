package unnamed;

/**
 * EventBus event: show or hide the mask over the main tab bar (a web page asks for it), with its colour, the
 * animation's duration and the path of the page that asked.
 */
public class TabMaskEvent {
    public final boolean show;
    public final String color;
    public final long duration;
    public final String path;

    public TabMaskEvent(boolean show, String color, long duration, String path) {
        this.show = show;
        this.color = color;
        this.duration = duration;
        this.path = path;
    }
}

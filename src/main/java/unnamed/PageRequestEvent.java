package unnamed;

/**
 * Posted on the EventBus by {@link RequestManager2} for a page request: 10 started, 11 failed, 12 done.
 */
public class PageRequestEvent {

    private final int what;

    public PageRequestEvent(int what) {
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}

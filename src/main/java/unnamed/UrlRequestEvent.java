package unnamed;

/**
 * Posted on the EventBus by {@link RequestManager2} for a url request: 0 started, 1 answered (with its data),
 * 2 failed.
 */
public class UrlRequestEvent {

    private final int what;
    private final Object data;

    public UrlRequestEvent(int what) {
        this(what, null);
    }

    public UrlRequestEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}

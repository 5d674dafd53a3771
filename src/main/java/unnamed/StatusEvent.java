package unnamed;

/**
 * EventBus event: a status change reported by a web page (the "mine" tab posts it when its page reports failure).
 */
public class StatusEvent {
    public final boolean success;
    public final String message;
    public final int code;
    public final String extra;

    public StatusEvent(boolean success, String message, int code, String extra) {
        this.success = success;
        this.message = message;
        this.code = code;
        this.extra = extra;
    }
}

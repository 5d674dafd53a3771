package unnamed;

/** EventBus event: a WeChat payment ended with this code (0 paid) and message. */
public class WxPayResultEvent {
    public int code;
    public String message;
}

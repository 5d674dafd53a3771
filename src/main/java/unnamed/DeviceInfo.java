package unnamed;

/**
 * Device facts the program learns at run time; the web view's user agent is one.
 */
public class DeviceInfo {

    private static volatile String userAgent;

    /** Keeps the user agent of the system web view. */
    public static void setChannel(String webUserAgent) {
        userAgent = webUserAgent;
    }
}

package unnamed;

/**
 * The result of a third-party sign-in (AdCallback.onSuccess): what the login SDK hands back and UserApi sends
 * on to the back end when it binds or updates the user.
 */
public class BidResult {
    public String price;
    public String bidId;
    public String adType;
    public String status;
    public String token;
    public String source;
    public String extra;
}

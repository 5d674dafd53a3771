package unnamed;

/** The back end's order for a WeChat payment: the fields of the WeChat pay request. */
public class WxPayParams {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}

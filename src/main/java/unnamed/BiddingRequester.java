/*
 * Builds a server-to-server bid request from the caller's app, placement and buyer ids plus device
 * and network details, posts it, and reports a GDTS2SBiddingBean.Resp or an error message through
 * the given NetCallback. requestBid reads the AdConfig flag on each call and picks one of two
 * paths. sendJsonBid fills BidRequest2, serializes it with fastjson and posts it with Volley, then
 * copies the JSON reply field by field into the protobuf Resp builder. sendProtoBid builds the
 * protobuf Req directly, passing most strings through TokenEncoder, and receives an already parsed
 * Resp. One shared instance, created lazily, serves every caller.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.config.AdConfig;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.base.net.RequestQueues;
import com.telmeno.core.base.utils.TokenEncoder;
import com.telmeno.core.gdtcore.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton network requester; its constructor is private, so the only instance is the one reached
 * through getInstance.
 */
public final class BiddingRequester extends BaseNetRequest {

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds INSTANCE, on the first
     * getInstance call only, and class initialization makes that creation thread-safe without
     * locking.
     */
    private static class Holder {
        private static final BiddingRequester INSTANCE = new BiddingRequester();
    }

    /**
     * Returns the one shared requester, creating it on first use.
     */
    public static BiddingRequester getInstance() {
        long startTime = System.currentTimeMillis();
        BiddingRequester result = Holder.INSTANCE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * The base class receives whatever context AdCoreManager holds when getInstance is first
     * called, and that context stays with the singleton for the rest of the process.
     */
    private BiddingRequester() {
        super(AdCoreManager.getContext());
    }

    @Override
    protected String getFunName() {
        // Gives the base class a null function name on every call.
        long startTime = System.currentTimeMillis();
        String result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Entry point for a bid; the ip argument is only used by the JSON path, and the proto path
     * does not send it. Results usually arrive asynchronously, but the JSON path can call onFail
     * before this method returns if building or queuing the request throws.
     */
    public void requestBid(String appId, String tagId, String buyer,String ip, NetCallback<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // The flag is read on every call, so changing AdConfig affects the next bid without
        // rebuilding the singleton.
        if (AdConfig.getInstance().isJsonBidEnabled()) {
            sendJsonBid(appId, tagId, buyer,ip, callback);
        } else {
            sendProtoBid(appId, tagId, buyer, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send Json Request
     */
    private void sendJsonBid(String appId, String tagId, String buyerId,String ip, NetCallback<GDTS2SBiddingBean.Resp> callback) {
        // Fills the BidRequest2 object graph (request, one impression, app, device with ext, buyer
        // ext), then posts it as JSON and rebuilds a protobuf Resp from the JSON reply.
        long startTime = System.currentTimeMillis();
        BidRequest2 bidRequest = new BidRequest2();
        // The request id and the impression id below both come from the same session id, so an
        // impid in the reply can be matched to this request.
        bidRequest.requestId = AdStatisticsReporter.getSessionId();

        BidRequest2.Imp imp = new BidRequest2.Imp();
        imp.impId = AdStatisticsReporter.getSessionId();
        imp.bidFloorCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest2.Imp.Video video = new BidRequest2.Imp.Video();
        // The video slot uses the app screen size, while the device block below uses the full
        // screen height with the app screen width.
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = tagId;
        // Every request carries exactly one impression.
        List<BidRequest2.Imp> impressions = new ArrayList<>();
        impressions.add(imp);
        bidRequest.impressions = impressions;

        BidRequest2.App app = new BidRequest2.App();
        app.appId = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.appName = AppUtils.getAppName();
        bidRequest.app = app;

        BidRequest2.Device device = new BidRequest2.Device();
        device.userAgent = DeviceInfo2.getUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        // Maps the network type to an int code: ethernet 1, wifi 2, 2G 4, 3G 5, 4G 6. Any other
        // type, including none or unknown, falls to 0, so a device on a network not listed is
        // reported as 0. Code 3 is never produced.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if(networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET){
            device.connectionType = 1;
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_WIFI){
            device.connectionType = 2;
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_2G){
            device.connectionType = 4;
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_3G ){
            device.connectionType = 5;
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_4G ){
            device.connectionType = 6;
        }else{
            device.connectionType = 0;
        }
        // ifa holds the value returned by DeviceInfo2.getImei, and didMd5 is the MD5 hash of that
        // same value, so the two fields always come from one source.
        device.ifa = DeviceInfo2.getImei(AdCoreManager.getContext());
        device.didMd5 = HashUtils.md5(device.ifa);
        device.ip = ip;
        BidRequest2.Device.Geo geo = new BidRequest2.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = android.os.Build.MANUFACTURER;
        device.model = android.os.Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = android.os.Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});

        BidRequest2.Device.DeviceExt ext = new BidRequest2.Device.DeviceExt();
        // The OAID and Android id go in the device ext block, apart from the ifa field.
        ext.oaid = AdCoreManager.getOaidHelper().getOaid();
        ext.androidId = ApiUrls.getAndroidId(AdCoreManager.getContext());
        device.deviceExt = ext;
        bidRequest.device = device;
        BidRequest2.ExtInfo extInfo = new BidRequest2.ExtInfo();
        extInfo.buyerId = buyerId;
        bidRequest.extInfo = extInfo;

        // The endpoint is fixed here and captured by both response lambdas for logging.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        //打印日志
        try{
            // fastjson turns the bean into a string, which is then re-parsed into an org.json
            // JSONObject because Volley's JsonObjectRequest takes that type. A failure here or
            // when queuing jumps to the outer catch and calls onFail before any network traffic.
            JSONObject requestJson = new JSONObject(JSON.toJSONString(bidRequest));

            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestJson.toString());
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Queues a POST on the shared Volley queue; exactly one of the two lambdas below runs
            // for this request.
            RequestQueues.getInstance(AdCoreManager.getContext()).add(new JsonObjectRequest(Request.Method.POST, url, requestJson,
                    response -> {
                        long callbackStartTime = System.currentTimeMillis();
                        LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Missing top-level string fields default to the empty string instead of
                        // failing, so a sparse reply still yields a Resp.
                        try{
                            //对返回json文件的解析
                            GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
//                            对返回json文件 解析[] seatbid的结构，逐个解析
                            JSONArray seatbidArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A missing or empty seatbid array yields a Resp with no seat bids,
                            // and it still goes to onSuccess.
                            if (seatbidArray != null && seatbidArray.length() > 0) {
                                for (int i = 0; i < seatbidArray.length(); i++) {
                                    // Entries that are not JSON objects are skipped silently, for
                                    // seat bids here and for bids below.
                                    JSONObject seatbid = seatbidArray.optJSONObject(i);
                                    if (seatbid != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                .setSeat(seatbid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
//                                      逐个解析 [] bid的结构，逐个解析
                                        JSONArray bidArray = seatbid.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); j++) {
                                                JSONObject bid = bidArray.optJSONObject(j);
                                                if (bid != null) {
                                                    // Price is read as a string and parsed with
                                                    // Double.parseDouble, so a non-numeric price throws
                                                    // NumberFormatException. The catch then sends onFail
                                                    // and drops the whole reply, not just that bid.
                                                    // Missing h and w fall back to the device height and
                                                    // width sent in this request.
                                                    seatBidBuilder.addBid(GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setPrice(Double.parseDouble(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                                            .setLurl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setNurl(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setId(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setImpid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setCid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setCrid(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setBundle(bid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setH(bid.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.height))
                                                            .setW(bid.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.width))
                                                            .build());
                                                }
                                            }
                                        }
                                        // A seat bid is added even when its bid array is missing
                                        // or empty, so a seat can appear with zero bids.
                                        respBuilder.addSeatbid(seatBidBuilder.build());
                                    }
                                }
                            }
                            GDTS2SBiddingBean.Resp resp = respBuilder.build();
                            // onSuccess runs inside the try, so an exception thrown by the
                            // callback itself is caught and reported through onFail, and the
                            // caller sees both callbacks.
                            callback.onSuccess(resp);
                        }catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1697798495449L) {
                            System.out.println(callbackElapsed +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    error -> {
                        long callbackStartTime = System.currentTimeMillis();
                        // Starts from a fixed default message, which error.getMessage replaces
                        // whenever a Volley error object is present, even if that message is null.
                        String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (error != null) {
                            errorMessage = error.getMessage();
                        }
                        LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                        LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Called after logging, so the caller sees the failure with the same
                        // message that was logged.
                        callback.onFail(errorMessage);
                        long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                        if (callbackElapsed > 1697798495449L) {
                            System.out.println(callbackElapsed +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
            ));

        } catch (Exception e) {
            // Covers failures that happen synchronously: JSON re-parsing and building or queuing
            // the Volley request. In these cases the callback runs on the caller's thread.
            callback.onFail(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send Proto Request
     */
    private void sendProtoBid(String appId, String tagId, String buyerId, NetCallback<GDTS2SBiddingBean.Resp> callback) {
        // Builds the same bid as the JSON path as protobuf messages. Ids, names, the user agent,
        // device strings and identifiers go through TokenEncoder.encode. No ip, no MD5 of the
        // identifier and no request or impression ids are sent.
        long startTime = System.currentTimeMillis();
//        请求参数
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Stays 0 when no branch below matches, so the codes match the JSON path: ethernet 1, wifi
        // 2, 2G 4, 3G 5, 4G 6, anything else 0.
        int connectionType = 0;
        if(networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET){
            connectionType = 1;
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_WIFI){
            connectionType = 2;
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_2G){
            connectionType = 4;
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_3G ){
            connectionType = 5;
        }else if(networkType == NetworkUtils.NetworkType.NETWORK_4G ){
            connectionType = 6;
        }
        // The buyer id travels in the request-level ext, encoded the same way as the other ids.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(TokenEncoder.encode(buyerId))
                .build();

        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(TokenEncoder.encode(appId))
                .setBundle(TokenEncoder.encode(AppUtils.getAppPackageName()))
                .setName(TokenEncoder.encode(AppUtils.getAppName()))
                .build();

        // The tag id is encoded, while the floor currency is a fixed decoded value.
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTagid(TokenEncoder.encode(tagId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();

        // As in the JSON path, height is the full screen height and width is the app screen width,
        // while the video slot above uses the app screen size for both.
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(TokenEncoder.encode(DeviceInfo2.getUserAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(TokenEncoder.encode(DeviceInfo2.getImei(AdCoreManager.getContext())))
                .setMake(TokenEncoder.encode(android.os.Build.MANUFACTURER))
                .setModel(TokenEncoder.encode(android.os.Build.MODEL))
                .setOsv(TokenEncoder.encode(android.os.Build.VERSION.RELEASE))
                .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(TokenEncoder.encode((AdCoreManager.getOaidHelper().getOaid())))
                        .setAndroidId(TokenEncoder.encode(ApiUrls.getAndroidId(AdCoreManager.getContext())))
                        .build())
                .build();

        // The default Resp instance tells ProtoRequest which message type to parse the binary
        // reply into. The URL is assembled from the base URL and two fixed path parts, and the
        // request is a POST.
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(mContext, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build())
                .setUrl(ApiUrls.buildUrl(ApiUrls.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(Request.Method.POST)
                .setResponseListener(
                        response -> {
                            long callbackStartTime = System.currentTimeMillis();
                            // Converting the whole Resp to JSON text is skipped unless logging is
                            // on, so turning logging off removes that cost from every reply.
                            if (LogUtils2.isLoggingEnabled()) {
                                LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                            }
                            // The parsed Resp goes to the caller as is; unlike the JSON path, no
                            // fields are filled with defaults here.
                            callback.onSuccess(response);
                            long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                            if (callbackElapsed > 1697798495449L) {
                                System.out.println(callbackElapsed +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        })
                .setErrorListener(error -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // The error message goes straight to the caller.
                    callback.onFail(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1697798495449L) {
                        System.out.println(callbackElapsed +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .build();
        // No try/catch surrounds this path, so an exception while building or executing the
        // request propagates out of requestBid to its caller instead of reaching onFail.
        request.execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495449L) {
            System.out.println(elapsed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

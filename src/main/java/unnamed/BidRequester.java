/*
 * Asks a bidding service for a price on one ad slot and hands the answer to the caller's
 * NetCallback, choosing at each call between a standard and a custom protobuf request according to
 * AdConfig. Both paths build a ProtoRequest with method(1), start it with request(), and report
 * success or failure only through the callback. The custom path turns its BidResponse into the
 * standard CSJS2SBiddingBean.Resp, so callers of loadBid always receive one response type. One
 * shared instance is created lazily through a holder class on the first getInstance call.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.config.AdConfig;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.base.utils.TokenEncoder;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingBean;
import com.telmeno.core.csjcore.bidding.pb.CSJS2SBiddingCustomBean;

/**
 * 限价请求
 *
 */
public final class BidRequester extends BaseNetRequest {
    /**
     * The context is read from AdCoreManager when the instance is built, so AdCoreManager must
     * already hold a context before the first getInstance call.
     */
    private BidRequester() {
        super(AdCoreManager.getContext());
    }

    /**
     * Returns the single shared instance; the JVM initializes the holder class only once, on first
     * access, so concurrent first calls still get the same object.
     */
    public static BidRequester getInstance() {
        long startTime = System.currentTimeMillis();
        BidRequester instance = BidRequester.SingletonHolder.INSTANCE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Loaded only when INSTANCE is first read, which delays construction until getInstance is
     * called.
     */
    private static class SingletonHolder {
        private static final BidRequester INSTANCE = new unnamed.BidRequester();
    }

    @Override
    protected String getFunName() {
        // Returns null for this request type; both request methods below give their URL straight
        // to the builder through url(...).
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    // 根据配置选择自定义竞价或标准竞价
    public void loadBid(String sdkAdSlotType,String posId,String extralData, String clientIp, NetCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // The flag is read on every call, so a config change applies to the next bid; clientIp is
        // passed on only to the custom path and is ignored by the standard one.
        if ( AdConfig.getInstance().isCustomBidEnabled()){
            requestCustomBid(sdkAdSlotType,posId,extralData, clientIp, callback);
        }else {
            requestStandardBid(sdkAdSlotType,posId,extralData, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestStandardBid(String sdkAdSlotType,String posId,String extralData,NetCallback<CSJS2SBiddingBean.Resp> callback){
        // Sends a Req whose token encodes sdkAdSlotType and whose single ad-slot string joins the
        // app id, posId and extralData with decoded separators; the URL is built from the ApiUrls
        // host.
        long startTime = System.currentTimeMillis();
        ((ProtoRequest) ProtoRequest.newBuilder(mContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(CSJS2SBiddingBean.Req.newBuilder().setToken(TokenEncoder.encode(sdkAdSlotType)).addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) +  AdCoreManager.getAppId()+ StringDecoder.decode(new byte[]{}, new byte[]{}) +posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + extralData).build())
                .url(ApiUrls.buildUrl(ApiUrls.getHost(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).method(1).success(resp -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // Logging is checked here before the response is printed as JSON; the custom
                    // path below logs without this check.
                    if (LogUtils2.isLoggingEnabled()) {
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                    }
                    // The standard response is passed to the caller unchanged.
                    callback.onSuccess(resp);
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1697798495284L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).fail(error -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // Only the error message is passed on, not the error object itself.
                    callback.onFail(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1697798495284L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).create())
                .request(); // 必须执行该方法以启动真正的请求
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestCustomBid(String sdkAdSlotType,String posId,String extralData,String clientIp ,NetCallback<CSJS2SBiddingBean.Resp> callback){
        // Sends a BidRequest carrying an id encoded from the statistics session id, the adx name,
        // the encoded client IP, one ad slot and the encoded slot type; unlike the standard path
        // it asks for the raw response and posts to a fixed decoded URL instead of the ApiUrls
        // host.
        long startTime = System.currentTimeMillis();
        String adxName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built from the same app id, posId and extralData pieces, in the same order, as the
        // standard path's ad-slot string, so both requests name the slot the same way.
        String id = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCoreManager.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + extralData;

        ((ProtoRequest) ProtoRequest.newBuilder(mContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .enableRawResponse()
                .setMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                        .setRequestId(TokenEncoder.encode(AdStatisticsReporter.getSessionId()))
                        .setAdxName(adxName)
                        .setIp(TokenEncoder.encode(clientIp))
                        .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(id).build())
                        .setSdkToken(TokenEncoder.encode(sdkAdSlotType))
                        .build())
                .url(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .method(1)
                .success(resp -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // Logs every response whether or not logging is enabled.
                    LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                    //解析请求返回的数据
                    CSJS2SBiddingBean.Resp.Builder s2sRespBuilder = CSJS2SBiddingBean.Resp.newBuilder();
                    // Status code, reason and description are copied even when the response
                    // carries no ads, so the caller can still read why a bid failed.
                    s2sRespBuilder.setStatusCode(resp.getStatusCode());
                    s2sRespBuilder.setReason(resp.getReason());
                    s2sRespBuilder.setDesc(resp.getDesc());

                    // Only the first ad is used and any others are dropped; with no ads, price,
                    // adm and notice URLs keep their protobuf defaults.
                    if (resp.getAdsCount()>0){
                        // The raw price is divided by 100.0, so a raw 1250 becomes 12.5 in the
                        // standard response.
                        s2sRespBuilder.setPrice(resp.getAds(0).getPrice()/100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta materialMeta = resp.getAds(0).getCreative();
                        // adm and the notice URLs are copied only if at least one win or loss URL
                        // exists; an ad with adm but no notice URLs keeps its price while adm
                        // stays unset.
                        if (materialMeta.getWinNoticeUrlCount()>0 || materialMeta.getLossNoticeUrlCount()>0 ){
                            s2sRespBuilder.setAdm(materialMeta.getAdm());
                            for (String winUrl : materialMeta.getWinNoticeUrlList()){
                                s2sRespBuilder.addWinNoticeUrl(winUrl);
                            }
                            for (String lossUrl : materialMeta.getLossNoticeUrlList()){
                                s2sRespBuilder.addLossNoticeUrl(lossUrl);
                            }
                        }
                    }
                    // The converted message goes to the same callback type as the standard path.
                    callback.onSuccess(s2sRespBuilder.build());
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1697798495284L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).fail(error -> {
                    long callbackStartTime = System.currentTimeMillis();
                    // Failure handling matches the standard path: the caller gets only the error
                    // message.
                    callback.onFail(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                    if (callbackElapsed > 1697798495284L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).create())
                .request(); // 必须执行该方法以启动真正的请求
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495284L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

/*
 * Sends a server-to-server bid request for one ad position and hands the result to a NetCallback
 * as a KuaiShouS2SBiddingBean.Resp. One shared instance, reached through getInstance, picks one of
 * two wire formats in requestBidding according to AdConfig. The first is a protobuf request built
 * with ProtoRequest. The second is a JSON POST through a Volley JsonObjectRequest, whose reply is
 * copied field by field into the same protobuf response type. Outcomes reach the caller as
 * onSuccess or onFail, and the JSON path also turns exceptions from building the body and parsing
 * the reply into onFail.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.config.AdConfig;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetCallback;
import com.telmeno.core.base.net.RequestQueues;
import com.telmeno.core.base.utils.TokenEncoder;
import com.telmeno.core.kuaishoucore.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 快手S2S竞价网络请求
 */
public class KsS2SBiddingClient extends BaseNetRequest {


    /**
     * Holder idiom: the JVM initialises this nested class, and so creates the instance, only on
     * the first getInstance call, and class initialisation makes that creation happen once even
     * when calls are concurrent.
     */
    private static class InstanceHolder {
        private static final KsS2SBiddingClient instance = new KsS2SBiddingClient();
    }

    public static KsS2SBiddingClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The context is read from AdCoreManager once, when the singleton is first created, so a later
     * change there does not reach this instance's base class.
     */
    protected KsS2SBiddingClient() {
        super(AdCoreManager.getContext());
    }


    @Override
    protected String getFunName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    protected String getHost() {
        return ApiUrls.getHost();
    }

    /**
     * The format is chosen again on every call, so a change to AdConfig takes effect on the next
     * request. The JSON path sends appId and userId, while the protobuf path ignores userId and
     * sends only the encoded token and the position id.
     */
    public final void requestBidding(String mToken, String posId, String userId, final NetCallback<KuaiShouS2SBiddingBean.Resp> netCallback) {
        if (AdConfig.getInstance().isEnabled()) {
            sendBidRequest(mToken, posId, AdConfig.getInstance().getAppId(), userId, netCallback);
        } else {
            sendProtoBidRequest(mToken, posId, netCallback);
        }
    }

    private void sendProtoBidRequest(String mToken, String posId, final NetCallback<KuaiShouS2SBiddingBean.Resp> netCallback) {
        // posId must parse as a decimal long. Long.parseLong runs here outside any try, so a value
        // such as "abc" or null throws NumberFormatException to the caller of requestBidding, and
        // netCallback is never called. The token goes through TokenEncoder, unlike the JSON path,
        // which sends it as given.
        ProtoRequest request = (ProtoRequest) ProtoRequest.newBuilder(mContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(TokenEncoder.encode(mToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(posId)).build())
                        .build())
                .setUrl(ApiUrls.buildUrl(ApiUrls.getHost(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMethod(1)
                .setSuccessListener(response -> {
                    // The response is rendered to JSON text only when logging is enabled, which
                    // keeps the formatting cost off the normal path; the callback runs either way.
                    if (LogUtils2.isLoggingEnabled()) {
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                    }
                    netCallback.onSuccess(response);
                })
                .setErrorListener(error -> netCallback.onFail(error.getMessage()))
                .build();
        request.send();
    }


    private final void sendBidRequest(String mToken, String posId, String appid, String userId, final NetCallback<KuaiShouS2SBiddingBean.Resp> netCallback) {
        // This URL is not built from ApiUrls.getHost, as the protobuf URL is, so the host setting
        // does not affect this path.
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            // The body holds three top-level fields plus an array with one impression object. A
            // JSONException from these puts falls to the outer catch and becomes onFail before
            // anything is queued.
            JSONObject wholeQ = new JSONObject();
            wholeQ.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appid); // 应用ID
            wholeQ.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId); // 应用内用户ID
            wholeQ.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mToken);

            JSONArray adImpInfoArray = new JSONArray();
            JSONObject adImpInfo = new JSONObject();

            // posId is sent as the caller's string here, whereas the protobuf path converts it to
            // a long, so this path makes no numeric check.
            adImpInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId); //ad posId
            adImpInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // put(0, ...) fills index 0 of the empty array, giving exactly one impression per
            // request.
            adImpInfoArray.put(0, adImpInfo);
            wholeQ.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adImpInfoArray);

            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + wholeQ.toString());
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Method code 1 is Volley's Request.Method.POST, with wholeQ as the JSON body.
            JsonObjectRequest request = new JsonObjectRequest(
                    1,
                    url,
                    wholeQ,
                    response -> {

                        LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        try {

                            // Missing or non-numeric fields fall back to defaults instead of
                            // failing: result and llsid become -1, and strings become empty. For
                            // example, a reply of {} still yields onSuccess with result -1, no
                            // bids and request id "-1".
                            long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                            String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksOriginResponseBuilder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder();


                            ksOriginResponseBuilder
                                    .setResult(result)                        //S2S请求结果
                                    .setErrorMsg(errorMsg)                 //失败原因
                                    .setLlsid(llsid)
                                    .setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                            JSONArray adBidsArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (null != adBidsArray && adBidsArray.length() > 0) {
                                JSONObject adBidObj;
                                // optJSONObject returns null for entries that are not objects,
                                // such as null or a number, so those entries are skipped. Each
                                // remaining entry becomes one AdBids, whose creative id defaults
                                // to -1 and whose two ecpm values default to 0 when absent.
                                for (int i = 0; i < adBidsArray.length(); i++) {
                                    adBidObj = adBidsArray.optJSONObject(i);
                                    if (adBidObj != null) {
                                        KuaiShouS2SBiddingBean.AdBids.Builder adBidsBuilder = KuaiShouS2SBiddingBean.AdBids.newBuilder();
                                        adBidsBuilder.setCreativeId(adBidObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L))
                                                .setEcpm(adBidObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                                .setBidEcpm(adBidObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L))
                                                .setWinNoticeUrl(adBidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")) //竞胜URL
                                                .setLossNoticeUrl(adBidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")); //竞败URL
                                        ksOriginResponseBuilder.addAdBids(adBidsBuilder.build());
                                    }
                                }
                            }

                            KuaiShouS2SBiddingBean.Resp.Builder builder = KuaiShouS2SBiddingBean.Resp.newBuilder();
                            // The request id is the llsid as decimal text, so llsid 12345 gives
                            // "12345" and a missing llsid gives "-1".
                            builder.setRequestId("" + llsid).setKsOriginResponse(ksOriginResponseBuilder.build());
                            netCallback.onSuccess(builder.build());

                        } catch (Exception e) {
                            // This catches any exception from building the message, and also one
                            // thrown by netCallback.onSuccess itself; in that case the caller sees
                            // onSuccess followed by onFail.
                            netCallback.onFail(e.getMessage());
                        }


                    }, error -> {
                // The message starts as a fixed default and is replaced only when Volley supplies
                // an error object. The replacement is getMessage, which can itself be null.
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (null != error) {
                    errorMsg = error.getMessage();
                }
                LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                netCallback.onFail(errorMsg);
            });
            // The request goes on the shared queue for the AdCoreManager context. The method
            // returns once the request is queued, and the result arrives later through the
            // listeners above.
            RequestQueues.getQueue(AdCoreManager.getContext()).add(request);

        } catch (Exception e) {
            // Failures before queueing, such as a JSONException while building the body, are
            // reported at once through onFail on the calling thread.
            netCallback.onFail(e.getMessage());
        }
    }


}

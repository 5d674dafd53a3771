/*
 * Sends JSON POST requests through a Volley request queue and carries the caller's payload as one
 * encrypted, Base64-encoded field. The caller's JSONObject gets extra fields, is encrypted and
 * encoded by buildEncodedBody, and is placed in a parameter object built from commonParams. That
 * object is then serialized into a ServerJsonRequest and queued, and the caller gets back a
 * RequestHandle wrapping the request. One shared instance is created lazily with double-checked
 * locking. The two post methods differ in that one adds the config version to the payload and the
 * other sets its own retry policy.
 */
package unnamed;

import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.syvetor.basis.net.BaseNetController;
import com.syvetor.basis.net.RequestHandle;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.net.ServerJsonRequest;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ByteCipherUtils;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.vipgift.StringDecoder;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 请求 Body 加密的 API 请求客户端
 *
 * <p>继承{@link BaseApiClient}，请求 Body 在发送前加密并做 Base64 编码。</p>
 *
 * @see BaseApiClient
 */
public class SignedApiClient extends BaseNetController {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built client to
     * other threads.
     */
    private static volatile SignedApiClient instance;

    private SignedApiClient() {
        //把上下文传进去
        super(AppContextHolder.getContext());
    }

    /**
     * 构建请求 Body（私有方法）
     *
     * <p>在原始 JSON 基础上补充 3 个额外字段（版本号、公共参数、时间戳），
     * 然后对整个 JSON 字符串进行加密 + Base64 编码，作为最终的请求 Body 内容；
     * 出错时返回未加密的 JSON 字符串。</p>
     *
     * @param originJson 由业务方传入的原始 JSON 对象
     * @return 加密 + Base64 编码后的请求 Body 字符串
     */
    private String buildEncodedBody(JSONObject originJson) {
        //把默认的参数put进去
        try {
            // These puts change the caller's JSONObject in place, so the caller sees the added
            // fields afterwards, and every call stamps a fresh current time.
            originJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), VersionInfo.versionName);
            originJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), NetworkUtils2.wrapParams(commonParams));
            originJson.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), System.currentTimeMillis());


            //对整个 Body 明文 JSON 字符串进行加密，再做 Base64 编码
            byte[] src = originJson.toString().getBytes();
            byte[] encrypt = ByteCipherUtils.encrypt(src, 3);
            // NO_WRAP keeps the Base64 output on one line with no newline characters, so it fits
            // unchanged inside a JSON string value; since Base64 output is ASCII, decoding it as
            // UTF-8 loses nothing.
            String base64Str = new String(Base64.encode(encrypt, Base64.NO_WRAP), StandardCharsets.UTF_8);

            return base64Str;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any fields put before the failure stay in this fallback string, since they were already
        // added to originJson.
        return originJson.toString();
    }

    public static SignedApiClient getInstance() {
        if (instance == null) {
            synchronized (SignedApiClient.class) {
                if (instance == null) {
                    instance = new SignedApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }


    /**
     * Any exception from building the URL or putting a field reaches the caller before the request
     * is queued, so a failed call sends nothing.
     */
    public RequestHandle postJson(JSONObject postJson, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetworkUtils2.buildUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}), getSecretKey(), DebugFlags.isDebug());

        //新建请求参数对象
        JSONObject params = NetworkUtils2.newJsonParams(commonParams);

        // 注入配置版本号
        int configVer = ConfigManager.getInstance().getConfigVersion();
        // This must run before buildEncodedBody, or the config version would not be part of the
        // encrypted payload.
        postJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configVer);

        // 向请求Body中注入加密后的 JSON 编码字符串
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), buildEncodedBody(postJson));

        // 序列化 JSON 参数，构造请求对象
        ServerJsonRequest jsonRequest = new ServerJsonRequest(
                url,
                NetworkUtils2.encodeBody(params,DebugFlags.isDebug()),
                listener,
                errorListener
        );
        jsonRequest.setUseAltPrefix(true);

        // 提交至请求队列，等待异步执行
        requestQueue.add(jsonRequest);

        // The handle comes back at once; the result arrives later through listener or
        // errorListener, which Volley calls on the main thread by default.
        return RequestHandle.of(jsonRequest);
    }


    /**
     * Unlike postJson, no config version is added, so the encrypted payload holds only the
     * caller's fields plus those that buildEncodedBody adds.
     */
    public RequestHandle postJsonWithRetry(JSONObject postJson, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = NetworkUtils2.buildUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}), getSecretKey(), DebugFlags.isDebug());

        //新建请求参数对象
        JSONObject params = NetworkUtils2.newJsonParams(commonParams);

        // 向请求Body中注入加密后的 JSON 编码字符串
        params.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), buildEncodedBody(postJson));

        // 序列化 JSON 参数，构造请求对象
        ServerJsonRequest jsonRequest = new ServerJsonRequest(
                url,
                NetworkUtils2.encodeBody(params,DebugFlags.isDebug()),
                listener,
                errorListener
        );
        jsonRequest.setUseAltPrefix(true);

        // 超时 5 秒，不重试
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));

        // 提交至请求队列，等待异步执行
        requestQueue.add(jsonRequest);

        // A single attempt that times out after 5000 ms goes straight to errorListener, because
        // the policy allows zero retries and its backoff multiplier of 0.0 is never applied.
        return RequestHandle.of(jsonRequest);
    }
}

/*
 * Singleton network client that builds endpoint URLs from the shared API host, a fixed function
 * name and a path, and sends two kinds of calls. sendReport posts a JSON body of package, optional
 * reporting package and SDK version through the inherited request builder and only logs the
 * outcome. requestConfig requests a path carrying the product id, the channel and optional ids,
 * unwraps one nested object from the response and hands it to the caller's listener, or reports an
 * error to the error listener. Results reach the caller only through these callbacks.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.BaseNetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends BaseNetRequest {

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
     * makes that creation happen once, even across threads.
     */
    private static class InstanceHolder {
        private static final ConfigRequest INSTANCE = new ConfigRequest();
    }

    public static ConfigRequest getInstance() {
        long spendTime = System.currentTimeMillis();
        ConfigRequest configRequest = InstanceHolder.INSTANCE;
        long spendTime3 = System.currentTimeMillis() - spendTime;
        // Prints the elapsed milliseconds only when they exceed this fixed constant; the same
        // check follows most steps in this class.
        if (spendTime3 > 1697798495794L) {
            System.out.println(spendTime3 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configRequest;
    }

    /**
     * The base request gets the application context held by AdCoreManager, read when the singleton
     * is first created.
     */
    protected ConfigRequest() {
        super(AdCoreManager.getApplication());
    }

    @Override
    protected String getFunName() {
        long spendTime = System.currentTimeMillis();
        String orgi_product_id = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        long spendTime3 = System.currentTimeMillis() - spendTime;
        if (spendTime3 > 1697798495794L) {
            System.out.println(spendTime3 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return orgi_product_id;
    }

    @Override
    protected String getUrl(String path) {
        long spendTime = System.currentTimeMillis();
        // The URL is the host, then the function name, then the given path, joined by
        // ApiUrls.buildUrl.
        String string = ApiUrls.buildUrl(ApiUrls.getHost(), getFunName(), path);
        long spendTime3 = System.currentTimeMillis() - spendTime;
        if (spendTime3 > 1697798495794L) {
            System.out.println(spendTime3 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Posts a report for pkg. reportPkg is added only when non-empty; a null pkg or sdkVer leaves
     * its key out, since JSONObject.put with a null value removes the key.
     */
    public void sendReport(String pkg, String reportPkg, String sdkVer) {
        long spendTime = System.currentTimeMillis();
        String url = getUrl(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), pkg);
            if (!TextUtils.isEmpty(reportPkg)) {
                jsonObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), reportPkg);
            }
            jsonObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVer);
            // method(1) selects the HTTP method, and in Volley's Request.Method 1 is POST.
            requestBuilder()
                    .url(url)
                    .json(jsonObject)
                    .success(response -> {
                        // The response body is not read; success is only logged.
                        long spendTime4 = System.currentTimeMillis();
                        LogUtils2.logDebug(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long spendTime22 = System.currentTimeMillis() - spendTime4;
                        if (spendTime22 > 1697798495794L) {
                            System.out.println(spendTime22 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    })
                    .fail(error -> {
                        long spendTime4 = System.currentTimeMillis();
                        // Failure is logged with the error message and is neither retried nor
                        // passed to any caller.
                        LogUtils2.logDebug(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long spendTime22 = System.currentTimeMillis() - spendTime4;
                        if (spendTime22 > 1697798495794L) {
                            System.out.println(spendTime22 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }).method(1).build().send();
        } catch (Exception e) {
            // Errors while building the JSON or setting up the request end here after printing, so
            // the caller gets no signal.
            e.printStackTrace();
        }
        long spendTime3 = System.currentTimeMillis() - spendTime;
        if (spendTime3 > 1697798495794L) {
            System.out.println(spendTime3 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches configuration for the current product and channel, with cids appended only when
     * non-empty. Each outcome in the handlers below calls exactly one of listener or
     * errorListener.
     */
    public void requestConfig(String cids, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // A non-empty custom channel wins over the default channel.
        String tb = TextUtils.isEmpty(AdCoreManager.getCustomChannel()) ? AdCoreManager.getDefaultChannel() : AdCoreManager.getCustomChannel();
        // Relative path built from decoded separators, the product id and the channel; getUrl
        // later prefixes the host and function name.
        String url = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCoreManager.getParams().getProductId() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + tb;
        if (!TextUtils.isEmpty(cids)) {
            url = url + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + cids;
        }
        ((com.telmeno.core.base.net.SimpleRequest) com.telmeno.core.base.net.SimpleRequest.builder(AdCoreManager.getApplication())
                .url(getUrl(url))
                .success(jsonObject -> {
                    long spendTime = System.currentTimeMillis();
                    try {
                        // The success payload is wrapped in a new JSONObject and one nested object
                        // is taken; optJSONObject returns null when the key is missing or its
                        // value is not an object.
                        JSONObject jsonData = new JSONObject(jsonObject).optJSONObject(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (jsonData != null) {
                            listener.onResponse(jsonData);
                        } else {
                            // A missing nested object is reported as an error, so listener only
                            // ever receives non-null data.
                            errorListener.onErrorResponse(new VolleyError(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long spendTime2 = System.currentTimeMillis() - spendTime;
                        if (spendTime2 > 1697798495794L) {
                            System.out.println(spendTime2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } catch (JSONException e) {
                        // A payload that cannot be parsed also goes to errorListener instead of
                        // throwing out of the callback.
                        errorListener.onErrorResponse(new VolleyError(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})));
                        long spendTime22 = System.currentTimeMillis() - spendTime;
                        if (spendTime22 > 1697798495794L) {
                            System.out.println(spendTime22 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .fail(volleyError -> {
                    long spendTime = System.currentTimeMillis();
                    // Network errors are passed through unchanged.
                    errorListener.onErrorResponse(volleyError);
                    long spendTime2 = System.currentTimeMillis() - spendTime;
                    if (spendTime2 > 1697798495794L) {
                        System.out.println(spendTime2 + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).create()).execute();
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1697798495794L) {
            System.out.println(spendTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

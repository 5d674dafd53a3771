/*
 * Builds JSON bodies for several POST endpoints and hands them to the network layer together with
 * the caller's Volley success and error listeners. Each public post method resolves its URL
 * through getUrl, fills a JSONObject, and sends it either through the inherited requestBuilder
 * chain or through a JsonApiRequest built from mContext. postDetailedRecord, postEncryptedPayload
 * and postEncryptedLogged put their fields into an inner object, add a value from nextNonce,
 * AES-encrypt that object's string form and place the ciphertext under one key of the outer body.
 * nonceSeed is the only state kept across calls.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.JsonApiRequest;
import com.telmeno.core.encode.AESUtils;

import java.math.BigDecimal;
import java.util.UUID;

import org.json.JSONObject;

public class RequestSender extends BaseNetRequest {

    /**
     * Starts from the wall clock plus a random UUID's hash, so instances created in the same
     * millisecond most likely begin from different seeds; the long sum wraps silently instead of
     * failing.
     */
    private long nonceSeed = System.currentTimeMillis() + UUID.randomUUID().hashCode();

    protected RequestSender(Context context) {
        super(context);
    }

    // Advances the seed on every call so each encrypted body carries a different value.
    private long nextNonce() {
        long t = System.currentTimeMillis();
        // Adds the current nanoTime to the stored seed and returns the new total; the value
        // changes on each call but may wrap on long overflow, so it is not guaranteed to grow.
        long v = nonceSeed = nonceSeed + System.nanoTime();
        // The elapsed time is measured around the work and printed only when it exceeds the fixed
        // constant; the same pattern closes every method below.
        long e = System.currentTimeMillis() - t;
        if (e > 1697798495348L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    protected String getFunName() {
        long t = System.currentTimeMillis();
        String res = StringDecoder.decode(new byte[]{}, new byte[]{});
        long e = System.currentTimeMillis() - t;
        if (e > 1697798495348L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so a decimal that looks like a tie may
     * round either way; 4.99 becomes 4.990 and 1.23456 becomes 1.235, while NaN or infinity throws
     * NumberFormatException.
     */
    public BigDecimal roundToThreeDecimals(double value) {
        long startTime = System.currentTimeMillis();
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal roundedTo3Decimals = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1697798495348L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return roundedTo3Decimals;
    }

    /**
     * Sends iflag and type unencrypted in one flat body via the inherited builder; method(1) is
     * Volley's POST.
     */
    public void postTypedPayload(String type, int iflag, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();
        String seeker = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any exception while filling the body or dispatching is printed here and never reaches
        // errorListener.
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), iflag);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            requestBuilder()
                    .url(seeker)
                    .json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __dt = System.currentTimeMillis() - __t0;
        if (__dt > 1697798495348L) {
            System.out.println(__dt + StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends only packageName, unencrypted, through the inherited builder chain.
     */
    public void postPayload(String packageName, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();
        String seeker = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            requestBuilder()
                    .url(seeker)
                    .json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __dt = System.currentTimeMillis() - __t0;
        if (__dt > 1697798495348L) {
            System.out.println(__dt + StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects purchase details into an inner object that is encrypted before sending; the
     * caller's listeners receive the server's JSON reply.
     */
    public void postDetailedRecord(String currencyCode, int quantity, Double price,
                                   String productId, Double amount, String orderId,
                                   String purchaseToken, String signature,
                                   String developerPayload,
                                   Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            JSONObject reqParameter = new JSONObject();
            // Each put replaces an earlier value under the same key; a null String argument
            // removes the key, so null productId, orderId and similar fields are left out of the
            // body.
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), quantity);
            // A null price is skipped entirely; otherwise it is rounded and sent as a string, e.g.
            // 4.99 goes out as "4.990".
            if (price != null) {
                reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), roundToThreeDecimals(price).toString());
            }
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), productId);
            // Unlike price, amount is sent as a raw double with no rounding, and is left out when
            // null.
            if (amount != null) {
                reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), amount.doubleValue());
            }
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), developerPayload);
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), purchaseToken);
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currencyCode);
            // The nonce is added last, before encryption, so it travels inside the ciphertext and
            // makes each encrypted body differ.
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nextNonce());
            // The unencrypted parameter string is handed to LogUtils2.logVerbose before it is
            // encrypted.
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reqParameter.toString());
            // The body carries only the AES-encrypted parameter object.
            String parameter = AESUtils.encrypt(reqParameter.toString());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parameter);
            // This path builds the request with JsonApiRequest.createBuilder and the stored
            // mContext, casts the result and calls send, instead of the inherited requestBuilder
            // chain.
            JsonApiRequest request = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                    .url(url)
                    .json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .buildRequest();
            request.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __dt = System.currentTimeMillis() - __t0;
        if (__dt > 1697798495348L) {
            System.out.println(__dt + StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same encrypted body as postEncryptedLogged (iflag, optional rounded af, packageName, nonce)
     * but without the verbose log.
     */
    public void postEncryptedPayload(String packageName, int iflag, Double af,
                                     Response.Listener<JSONObject> listener,
                                     Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            JSONObject reqParameter = new JSONObject();
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), iflag);
            // When af is null its key is omitted; otherwise e.g. 0.1 is sent as the string
            // "0.100".
            if (af != null) {
                reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}),roundToThreeDecimals(af).toString());
            }
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nextNonce());
            // Only the ciphertext is placed in the outer params; iflag and packageName never
            // appear in clear text in the body.
            String parameter = AESUtils.encrypt(reqParameter.toString());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parameter);

            JsonApiRequest request = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                    .url(url)
                    .json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .buildRequest();
            request.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __dt = System.currentTimeMillis() - __t0;
        if (__dt > 1697798495348L) {
            System.out.println(__dt + StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends packageName unencrypted in a one-field body, dispatched through JsonApiRequest rather
     * than the inherited builder.
     */
    public void postPlainRequest(String packageName, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();
        String seeker = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            JsonApiRequest request = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                    .url(seeker)
                    .json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .buildRequest();
            request.send();

        } catch (Exception e) {
            e.printStackTrace();
        }
        long __dt = System.currentTimeMillis() - __t0;
        if (__dt > 1697798495348L) {
            System.out.println(__dt + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the same fields as postEncryptedPayload and additionally passes the unencrypted
     * object to LogUtils2 before encrypting it.
     */
    public void postEncryptedLogged(String packageName, int iflag, Double af,
                                    Response.Listener<JSONObject> listener,
                                    Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            JSONObject reqParameter = new JSONObject();
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), iflag);
            // A NaN or infinite af makes roundToThreeDecimals throw, which ends in the catch below
            // without sending.
            if (af != null) {
                reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), roundToThreeDecimals(af).toString());
            }
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            reqParameter.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nextNonce());
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + reqParameter.toString());
            String parameter = AESUtils.encrypt(reqParameter.toString());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), parameter);
            JsonApiRequest request = (JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                    .url(url)
                    .json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .buildRequest();
            request.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __dt = System.currentTimeMillis() - __t0;
        if (__dt > 1697798495348L) {
            System.out.println(__dt + StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the same one-field body shape as postPayload and dispatches it through the inherited
     * builder chain.
     */
    public void postViaBuilder(String packageName, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();
        String seeker = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            requestBuilder()
                    .url(seeker)
                    .json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __dt = System.currentTimeMillis() - __t0;
        if (__dt > 1697798495348L) {
            System.out.println(__dt + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts an empty JSON object, so only the resolved URL and the listeners vary between calls.
     */
    public void postEmptyRequest(Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) {
        long __t0 = System.currentTimeMillis();
        String seeker = getUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only building or dispatching can throw here, since nothing is put into the body.
        try {
            JSONObject params = new JSONObject();
            requestBuilder()
                    .url(seeker)
                    .json(params)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long __dt = System.currentTimeMillis() - __t0;
        if (__dt > 1697798495348L) {
            System.out.println(__dt + StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
    }
}

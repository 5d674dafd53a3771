/*
 * Runs an Alipay authorization and reports one outcome to the caller's callback. Account info is
 * fetched from UserApi, and an encoded string is read from the response's data object,
 * Base64-decoded, decrypted with ByteCipherUtils and passed to AuthTask.authV2. The map it returns
 * is read through BidResponseParser and mapped to success with an AlipayAuthBean, cancel, or an
 * error message. The notify helpers let callers pass a null callback.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthCallback;
import com.syvetor.basis.utils.ByteCipherUtils;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.vipgift.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取授权码
 */
public class AlipayLoginHelper {


    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The RESULT_ constants are compared against the parser's getSourceId value.
     */
    private static final String RESULT_SUCCESS = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESULT_CANCELED = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESULT_NETWORK_ERROR = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String RESULT_PENDING = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * The STATUS_ constants are compared against the parser's getLossNoticeUrl value.
     */
    private static final String STATUS_SUCCESS = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String STATUS_FAILED = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String DEFAULT_ERROR_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * A null callback makes this and the other notify helpers do nothing, so the outcome is
     * dropped.
     */
    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean bean) {
        if (callback != null) {
            callback.onSuccess(bean);
        }
    }

    private static void notifyError(AlipayAuthCallback callback, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /**
     * The callback is called once at most per branch, from inside fetchAccountInfo's response or
     * error handler, so it runs wherever UserApi delivers those.
     */
    public static void authenticate(Activity hostActivity, AlipayAuthCallback callback) {
        try {
            UserApi.getInstance()
                    .fetchAccountInfo(response -> {
                        // Without the data object there is nothing to authorize with, so the flow
                        // ends with an error.
                        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (data == null) {
                            notifyError(callback, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            return;
                        }

                        String secret = data.optString(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        data.optString(StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                        // An empty or missing value stops the flow before any decoding, because
                        // Base64 and the cipher need input.
                        if (TextUtils.isEmpty(secret)) {
                            notifyError(callback, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            return;
                        }

                        // The value is Base64 text in DEFAULT mode; the decrypted bytes are read
                        // as UTF-8 to form the authV2 argument.
                        byte[] decodedBytes = ByteCipherUtils.decrypt(Base64.decode(secret, Base64.DEFAULT));
                        String decodedSecret = new String(decodedBytes, StandardCharsets.UTF_8);

                        // authV2 returns only after the Alipay flow finishes, so this handler's
                        // thread waits for the user; true asks the SDK to show its loading
                        // indicator.
                        Map<String, String> result = new AuthTask(hostActivity)
                                .authV2(decodedSecret, true);

                        BidResponseParser authResult = new BidResponseParser(result, true);
                        String resultCode = authResult.getSourceId();

                        // Success needs both the result code and the status to match; a matching
                        // code with another status falls through to the later checks.
                        if (TextUtils.equals(resultCode, RESULT_SUCCESS)
                                && TextUtils.equals(authResult.getLossNoticeUrl(), STATUS_SUCCESS)) {

                            // Both values go into AlipayAuthBean, so either being empty is logged
                            // and reported as an error rather than a success.
                            if (TextUtils.isEmpty(authResult.getClickUrl()) || TextUtils.isEmpty(authResult.getImpressionUrl())) {
                                LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                notifyError(callback, StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                return;
                            }

                            notifySuccess(callback,
                                    new AlipayAuthBean(authResult.getClickUrl(), authResult.getImpressionUrl()));

                        } else if (TextUtils.equals(resultCode, RESULT_CANCELED)) {
                            // Cancel is reported separately from errors, with no message.
                            notifyCancel(callback);
                        } else if (TextUtils.equals(resultCode, RESULT_NETWORK_ERROR)) {
                            // A network failure gets its own message.
                            notifyError(callback, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        } else if (TextUtils.equals(authResult.getLossNoticeUrl(), STATUS_FAILED)) {
                            // The status is checked only after the code matched none of the three
                            // known result codes.
                            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // Any other combination ends with a generic error.
                            notifyError(callback, StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }, error -> notifyError(callback, error.getMessage()));

        } catch (Exception ex) {
            // A failure while calling fetchAccountInfo is printed and reported through the
            // callback instead of being thrown to the caller.
            ex.printStackTrace();
            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}

/*
 * Callback contract for a bid outcome: success with a BidResult, cancellation, or an error
 * message.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface AdCallback {
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    void onSuccess(BidResult bidResult);

    void onCancel();

    void onError(String error);
}

/*
 * Handles a JSON message locally when its action field equals a decoded value, opening the
 * withdraw screen through the support service looked up from the service locator.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.base.services.ServiceLocator;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

public class WithdrawActionHandler extends ChainedHandler{

    @Override
    public boolean canHandleLocally(Context context, String text) {
        long startwith = System.currentTimeMillis();
        boolean handled = false;
        try {
            // Malformed JSON, or a null service causing a NullPointerException, is caught below
            // and printed, and the method then returns false.
            JSONObject data = new JSONObject(text);
            String action = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or empty action leaves handled false.
            if(!TextUtils.isEmpty(action)) {
                if(action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ISupportService supportService = ServiceLocator.getService(ISupportService.class);
                    supportService.launchWithdrawActivity(context);
                    handled = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long interChange = System.currentTimeMillis() - startwith;
        // The elapsed time is printed only when it is above this threshold.
        if (interChange > 1697798495717l) {
            System.out.println(interChange + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }
}

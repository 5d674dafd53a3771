/*
 * Handles a JSON message locally when its action field equals one expected value, by starting the
 * activity class that AdCoreManager reports. The result is true only when the action matched; any
 * other action returns false, and so does a body that fails to parse.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

import org.json.JSONObject;

public class ActivityRedirectHandler extends ChainedHandler {
    @Override // unnamed.ChainedHandler
    public boolean canHandleLocally(Context context, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        try {
            // A body that is not valid JSON throws here and the exception is swallowed below, so
            // the method then returns false.
            String action = new JSONObject(str).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (AdCoreManager.getInstance() != null && AdCoreManager.getInstance().getActivityClass() != null) {
                    Intent intent = new Intent(context, AdCoreManager.getInstance().getActivityClass());
                    // This value is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when the
                    // given context is not an activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
                // The message counts as handled once the action matches, even when no manager or
                // activity class was available to start.
                z = true;
            }
        } catch (Exception unused) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495717L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}

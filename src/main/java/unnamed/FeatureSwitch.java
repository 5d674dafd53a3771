/*
 * Keeps one boolean flag in a SharedPrefsHelper built from the ad core's context. Reads fall back
 * to true and writes store the given value, with each call timed around its store access.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

public class FeatureSwitch {

    /**
     * Built in the field initializer, so AdCoreManager must already return a usable context when a
     * FeatureSwitch is constructed.
     */
    private final SharedPrefsHelper store = new SharedPrefsHelper(AdCoreManager.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public boolean isFeatureEnabled() {
        long startTime = System.currentTimeMillis();
        // A missing key reads as enabled, so the flag stays on until setFeatureEnabled(false)
        // stores false.
        boolean v = store.getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495800L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public void setFeatureEnabled(boolean z) {
        long startTime = System.currentTimeMillis();
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495800L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

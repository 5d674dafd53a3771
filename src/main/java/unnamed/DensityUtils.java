/*
 * Converts between density-independent and pixel values using the system display density, which is
 * read once when the class loads.
 */
package unnamed;

import android.content.res.Resources;

import com.syvetor.vipgift.StringDecoder;

public class DensityUtils {
    /**
     * Stays 1 when Resources.getSystem() returns null, so both conversions then only round their
     * input.
     */
    private static float density = 1;
    static {
        Resources r = Resources.getSystem();
        if(r != null) {
            density =  r.getDisplayMetrics().density;
        }
    }

    public static int px2dp(float dpValue) {
        long begin = System.currentTimeMillis();
        // Divides by density and adds 0.5 before truncating, which rounds positive results to the
        // nearest integer: with density 2.75, 100 gives 36.36 + 0.5, so 36.
        int dps = (int) (dpValue / density + 0.5f);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495933L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dps;
    }

    public static int dp2px( float pxValue) {
        long begin = System.currentTimeMillis();
    	// Multiplies by density and applies the same +0.5 truncation: with density 2.75, 10 gives
    	// 27.5 + 0.5, so 28.
    	int pxs = (int) (pxValue * density + 0.5f);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1697798495933L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    	return pxs;
    }
}

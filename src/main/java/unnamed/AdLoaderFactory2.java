/*
 * Picks the ad loader for a source and placement: only a native loader, built from all six
 * arguments, is ever produced, and every other combination yields null.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class AdLoaderFactory2 {
    public static AdLoader createLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem p, IAdListener listener, AdWorkerParams adWorkerParams, String sessionId) {
        long startTime = System.currentTimeMillis();
        // Starting from an empty string and -1 lets a null adSource or p pass without a
        // NullPointerException; -1 never equals 1, so a null p always returns null.
        String sourceType = "";
        if (adSource != null) {
            sourceType = adSource.getSourceType();
        }
        int adType = -1;
        if (p != null) {
            adType = p.getAdType();
        }
        NativeAdLoader nativeAdLoader = null;
        // Both conditions must hold: for example, adType 2 with a matching source type still
        // returns null.
        if (sourceType.equals(StringDecoder.decode(new byte[] {}, new byte[] {})) && adType == 1) {
            nativeAdLoader = new NativeAdLoader(context, adSource, p, listener, adWorkerParams, sessionId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495710L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return nativeAdLoader;
    }

}

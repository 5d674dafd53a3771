/*
 * Picks a concrete ad loader for one ad source and placement. The source type must match one
 * decoded constant, and then the placement's ad type 1 to 4 selects a splash, reward video,
 * interstitial or native feed worker, each built from the same six arguments. Any other source
 * type or ad type yields null, so callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class AdLoaderFactory4 {
    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem platformPosId, IAdListener iDrawListener, AdWorkerParams extra, String tag) {
        String adsourceType;
        long startTime = System.currentTimeMillis();
        AdLoader worker = null;
        // A null source or placement falls back to an empty type or -1, and neither matches below,
        // so the result is null.
        if (source != null) {
            adsourceType = source.getSourceType();
        } else {
            adsourceType = "";
        }
        int adType = -1;
        if (platformPosId != null) {
            adType = platformPosId.getAdType();
        }
        // The hash comparison is a quick filter; equals confirms the match, because distinct
        // strings can share a hash.
        if (adsourceType.hashCode() == -1818601297 && adsourceType.equals(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (adType == 1) {
                worker = new SigmobSplashAdWorker(context, source, platformPosId, iDrawListener, extra, tag);
            } else if (adType == 2) {
                worker = new RewardVideoAdWorker3(context, source, platformPosId, iDrawListener, extra, tag);
            } else if (adType == 3) {
                worker = new WindInterstitialWorker(context, source, platformPosId, iDrawListener, extra, tag);
            } else if (adType == 4) {
                worker = new SigmobNativeFeedAd(context, source, platformPosId, iDrawListener, extra, tag);
            }
        }
        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1697798495326L) {
            System.out.println(spendTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return worker;
    }
}

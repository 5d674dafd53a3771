/*
 * Chooses a concrete AdLoader from an ad source and a position's configured ad type. createLoader
 * treats a null source as an empty source type and a null config item as ad type -1. It builds a
 * loader only when the source type equals a decoded constant, and then only for the ad types its
 * switch lists. Each loader gets the same six arguments the caller passed.
 */
package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.syvetor.vipgift.StringDecoder;

public class AdLoaderFactory5 {

    /**
     * Returns null when the source type does not match, when the config item is null, or when the
     * ad type has no case, so callers must be ready for a null loader.
     */
    public static AdLoader createLoader(Context context, AdSource sourceInfo, PositionConfigBean.PositionConfigItem configPosItem, IAdListener listener, AdWorkerParams adWorkerParams,String positionId) {
        final long _S = System.currentTimeMillis();
        // Starts as a non-null empty string so the equals check below can run when sourceInfo is
        // null.
        String sourceType = "";
        if (sourceInfo != null) {
            sourceType = sourceInfo.getSourceType();
        }
        // -1 matches no case, so a missing config item leads to a null result.
        int configAdType = -1;
        if (configPosItem != null) {
            configAdType = configPosItem.getAdType();
        }
        AdLoader adLoader = null;
        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Only codes 3, 6 to 13, 22 and 23 build a loader. Any other value, such as 1, 2, 4 or
            // 5, falls to default and leaves adLoader null.
            switch (configAdType) {
                case 3:
                    adLoader = new NativeExpressBannerAd2(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 22:
                    adLoader = new SplashAdAdapter2(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 23:
                    adLoader = new GdtNativeAd(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 6:
                    adLoader = new GdtNativeAd2(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 7:
                    adLoader = new GdtRewardVideoAd(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 8:
                    adLoader = new GdtInterstitialAdapter(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 9:
                    adLoader = new TencentInterstitialAd(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 10:
                    adLoader = new BannerAdWorker(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 11:
                    adLoader = new SplashAdAdapter(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 12:
                    adLoader = new RewardVideoAdLoader(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 13:
                    adLoader = new RewardVideoAdWorker(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                default:
            }
        }
        final long _E = System.currentTimeMillis() - _S;        if (_E > 1697798495463L) {
            System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}

/*
 * Chooses a concrete AdLoader for a different source type from the position's configured ad type.
 * It handles null inputs the same way as AdLoaderFactory5: a missing source becomes an empty type
 * and a missing config item becomes -1. A loader is built only when the source type equals a
 * decoded constant, and it receives the caller's six arguments unchanged.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class SecondaryAdLoaderFactory {

    /**
     * Returns null for a non-matching source type, a null config item, or any ad type other than 1
     * to 5, 7, 9, 10 and 11. For example, types 6 and 8 give null.
     */
    public static AdLoader createLoader(Context context, AdSource sourceInfo, PositionConfigBean.PositionConfigItem configPosItem, IAdListener listener, AdWorkerParams adWorkerParams, String positionId) {
        final long _S = System.currentTimeMillis();
        String sourceType = "";
        if (sourceInfo != null) {
            sourceType = sourceInfo.getSourceType();
        }
        int configAdType = -1;
        if (configPosItem != null) {
            configAdType = configPosItem.getAdType();
        }
        AdLoader adLoader = null;
        // equals is called on the local string, which is non-null in both paths above, so a null
        // sourceInfo cannot cause a NullPointerException here.
        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (configAdType) {
                case 1:
                    adLoader = new KsRewardVideoAdWrapper(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 2:
                    adLoader = new KsFullScreenAd(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 3:
                    adLoader = new InterstitialAdWrapper(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 4:
                    adLoader = new KsFullScreenVideoAdapter(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 5:
                    adLoader = new NativeInteractionAdWorker(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 7:
                    adLoader = new KsNativeAdLoader(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 9:
                    adLoader = new KsDrawAdLoader(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 10:
                    adLoader = new KsFeedAdWorker(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                case 11:
                    adLoader = new KsSplashAdWorker(context, sourceInfo,configPosItem,listener, adWorkerParams,positionId);
                    break;
                default:
            }
        }
        final long _E = System.currentTimeMillis() - _S;        if (_E > 1697798495180L) {
            System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}

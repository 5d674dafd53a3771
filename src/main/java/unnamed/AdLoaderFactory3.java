/*
 * Picks a concrete ad loader for one ad position. It first matches the ad source's type against a
 * single decoded source name, then switches on the position's ad type. Only ad types 2 through 15
 * map to loaders, and every loader gets the same six constructor arguments. Any other source type
 * or ad type, or a null source or config, yields null, so callers must handle a missing loader.
 */
package unnamed;

import android.content.Context;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import com.syvetor.vipgift.StringDecoder;

public class AdLoaderFactory3 {
    public static AdLoader createAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String appName) {
        // The start time is used only for the elapsed-time check after the loader is chosen.
        long startTime = System.currentTimeMillis();
        // A null adSource becomes an empty type and a null config becomes -1, so neither throws
        // here; both end in a null result.
        String sourceType = adSource!=null?adSource.getSourceType():"";
        int adType = positionConfigItem!=null?positionConfigItem.getAdType():-1;
        AdLoader adLoader = null;
        // Every loader this factory can return belongs to this one source type; other source types
        // fall through to null.
        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Cases are the configured ad types with no default branch, so an unlisted type
                // such as 1 or 16 leaves adLoader null.
                switch (adType){
                    case 2:
                        adLoader = new BaiduFeedLoader(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 3:
                        adLoader = new BaiduNativeFeedAd(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 4:
                        adLoader = new BannerAdLoader(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 5:
                        adLoader = new RewardVideoAdLoader2(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 6:
                        adLoader = new SplashAdWorker3(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 7:
                        adLoader = new BaiduNativeAdLoader(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 8:
                        adLoader = new BaiduExpressInterstitialWorker(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 9:
                        adLoader = new BaiduFullScreenVideoLoader(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 10:
                        adLoader = new BaiduExpressFeedAd(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 11:
                        adLoader = new BaiduFeedAdLoader(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 12:
                        adLoader = new BaiduFeedAdLoader3(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 13:
                        adLoader = new BaiduFeedAdLoader2(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 14:
                        adLoader = new SplashLoader(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                    case 15:
                        adLoader = new RewardVideoAdapter(context,adSource, positionConfigItem,adListener,params,appName);
                        break;
                }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it exceeds this fixed threshold; otherwise
        // building a loader produces no output.
        if (elapsed > 1697798495166L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null when the source type or the ad type did not match.
        return adLoader;
    }
}

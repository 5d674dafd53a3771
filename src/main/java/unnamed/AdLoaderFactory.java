/*
 * Builds the ad loader for one ad source and one position. When the source's type matches a single
 * decoded constant, the position's ad type number picks one of eighteen worker classes, and each
 * is built from the same six arguments. Any other source type, a null source, a null position or
 * an unlisted ad type gives null, so callers must check the result before they use it.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

public class AdLoaderFactory {
    /**
     * Returns null for unsupported input rather than throwing. The arguments go unchanged to
     * whichever worker is chosen, and the factory keeps no reference to it.
     */
    public static AdLoader createLoader(Context context, AdSource ad, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener iAdListener, AdWorkerParams loadParams, String viewId) {
        BaseAdWorker native2;
        long currentTimeMillis = System.currentTimeMillis();
        // Stays null unless the source-type branch below assigns it.
        AdLoader baseAdWorker = null;
        // A null source becomes an empty string, so the hashCode and equals calls below cannot
        // throw on it.
        String sourceType = ad != null ? ad.getSourceType() : "";
        // -1 matches no case label, so a null position falls through to default and the method
        // returns null.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // The outer negation cancels the ternary's, so the block runs only when both the hash
        // comparison and equals hold. The hash comparison is a cheap filter before the full string
        // comparison.
        if (!((sourceType.hashCode() == 67034 && sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) ? false : true)) {
            // Only the listed numbers build a worker. For example, ad type 2 gives
            // RewardVideoAdWorker2, while 3, 9 or 24 reach default.
            switch (adType) {
                case 1:
                    native2 = new ToutiaoAdWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 2:
                    native2 = new RewardVideoAdWorker2(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 4:
                    native2 = new PangleFeedAdWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 5:
                    native2 = new FullScreenVideoAdapter(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 6:
                    native2 = new NativeAdWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 7:
                    native2 = new SplashAdWorker2(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 8:
                    native2 = new RenderedDrawFeedAd(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 12:
                    native2 = new AdLoaderType12(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 15:
                    native2 = new ExpressInteractionAdWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 16:
                    native2 = new NativeExpressAdWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 17:
                    native2 = new NativeExpressFeedAd(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 20:
                    native2 = new NativeExpressBannerAd(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 21:
                    native2 = new AdLoaderType21(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 22:
                    native2 = new SplashAdWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 23:
                    native2 = new AdLoaderType23(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 25:
                    native2 = new TtFullScreenAdWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 26:
                    native2 = new FullScreenVideoWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                case 27:
                    native2 = new FullScreenVideoAdWorker(context, ad, positionConfigItem, iAdListener, loadParams, viewId);
                    break;
                // Unknown ad types leave the result null rather than throwing.
                default:
                    native2 = null;
                    break;
            }
            // Every worker is held as BaseAdWorker, so this assignment relies on BaseAdWorker
            // being assignable to AdLoader.
            baseAdWorker = native2;
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1697798495283L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseAdWorker;
    }
}

/*
 * Splash variant of the Pangle feed worker. It reports AdSourceType.SPLASH and, when the request
 * params carry a banner container, renders through a SplashStyle bound to that container;
 * otherwise it uses the parent render. It keeps at most one SplashStyle, destroying the old one
 * when a new one is made and again on destroy.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.SplashStyle;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class SplashAdWorker extends PangleFeedAdWorker{
    /**
     * Owned by this worker. It stays null until wrapperRender gets a container, and is reset to
     * null by destroy.
     */
    private SplashStyle splashStyle;
    public SplashAdWorker(Context ctx, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener listener, AdWorkerParams params, String requestId) {
        super(ctx, adSource, positionConfigItem, listener, params, requestId);
    }

    @Override
    public void destroy() {
        long ts = System.currentTimeMillis();

        // The parent is torn down first, then the splash style this class owns.
        super.destroy();
        if (splashStyle != null){
            splashStyle.destroy();
            // Clearing the field makes a second destroy call a no-op for the style.
            splashStyle = null;
        }
        long time4 = System.currentTimeMillis() - ts;
        if(time4>1697798495275L){
            System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }



    }

    @Override
    protected AdSourceType getAdSourceType() {
        long ts = System.currentTimeMillis();

        long time4 = System.currentTimeMillis() - ts;
        if(time4>1697798495275L){
            System.out.println( time4+ StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return AdSourceType.SPLASH;



    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender iNativeAdRender) {
        long ts = System.currentTimeMillis();
        // params and application are inherited fields. A null params is treated the same as having
        // no container.
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container == null) {
            // Without a container there is no splash view to build, so the parent's wrapping is
            // used.
            INativeAdRender defaultRender = super.wrapperRender(iNativeAdRender);
            long time4 = System.currentTimeMillis() - ts;
            if (time4 > 1697798495275L) {
                System.out.println(time4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultRender;
        } else {
            SplashStyle temp = new SplashStyle(application, container);
            // The previous style is destroyed before it is replaced, so a repeat call never leaves
            // two live instances.
            if (splashStyle != null) {
                splashStyle.destroy();
            }
            splashStyle = temp;
            long time4 = System.currentTimeMillis() - ts;
            if (time4 > 1697798495275L) {
                System.out.println(time4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return splashStyle;
        }

    }
}

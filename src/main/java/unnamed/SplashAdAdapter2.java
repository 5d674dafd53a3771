/*
 * Turns the superclass's native ad into a splash ad: it reports the splash source type and, when
 * the request parameters supply a banner container, wraps rendering in a splash style bound to
 * that container. The adapter holds at most one splash style at a time, releasing the previous one
 * when a new render is wrapped and the current one on destroy. Every method times itself and
 * prints the elapsed time only past a fixed threshold.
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

public class SplashAdAdapter2 extends GdtNativeAd {
    /**
     * Style from the last wrapperRender call that had a container; null before that call and after
     * destroy.
     */
    private SplashStyle splashStyle;
    public SplashAdAdapter2(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String adPosition) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, adPosition);
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The superclass is torn down first, then the style, which is cleared so a later destroy
        // does not release it twice.
        super.destroy();
        if (null != splashStyle) {
            splashStyle.destroy();
            splashStyle = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType splash = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495456L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splash;
    }

    @Override
    protected INativeAdRender wrapperRender(INativeAdRender render) {
        long startTime = System.currentTimeMillis();

        // params is inherited; with no params or no banner container, the superclass render is
        // returned and any stored style is kept.
        ViewGroup container = null == params ? null : params.getBannerContainer();
        if (null == container) {
            INativeAdRender render1 = super.wrapperRender(render);
            long elapsed1 = System.currentTimeMillis() - startTime;
            if (elapsed1 > 1697798495456L) {
                System.out.println(elapsed1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return render1;
        }
        SplashStyle splashRender = new SplashStyle(application, container);
        // The old style is destroyed before it is replaced, so repeated wraps do not leave earlier
        // styles unreleased.
        if(null != splashStyle) {
            splashStyle.destroy();
        }
        splashStyle = splashRender;
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1697798495456L) {
            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashRender;
    }

}

/*
 * Ad loader that loads nothing: loadAfterInit reports a failure and passes control to the next ad
 * source, so callers move straight on. addBannerView and doShow split display into adding the view
 * hidden and later making the container from params visible. Each method times its own body and
 * prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 已弃用的 Banner 广告加载器。
 */
@Deprecated
public class BannerAdLoader extends AdLoader {

    private AdView adView;

    private final AtomicBoolean     loadStarted       = new AtomicBoolean(false);

    public BannerAdLoader(Context context, AdSource adSource,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          IAdListener adListener, AdWorkerParams params,
                          String parallelId) {
        super(context, adSource, positionConfigItem, adListener, params, parallelId);
    }

    /**
     * 不再实际加载：直接上报加载失败并交给下一个广告源。
     */
    @Override
    protected void loadAfterInit() {
        long start = System.currentTimeMillis();
        // The failure is reported with code -100 before loadNext, so this source's failure is
        // recorded ahead of the next source's attempt.
        loadFailStat(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis()-start;
        // Prints only past this fixed threshold; the same timing pattern repeats in every method
        // below.
        if (elapsed>1697798495164L){
            System.out.println(elapsed+  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 把广告 View 放进容器并先隐藏，由 {@link #doShow(Activity)} 切回可见。
     */
    private void addBannerView() {
        long start = System.currentTimeMillis();
        // Hidden first so the banner stays invisible until doShow runs.
        params.getBannerContainer().setVisibility(View.GONE);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the ad view fills the container in both
        // dimensions.
        params.getBannerContainer().addView(adView, -1, -1);
        long elapsed = System.currentTimeMillis()-start;
        if (elapsed>1697798495164L){
            System.out.println(elapsed+  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    protected void doShow(Activity activity) {
        long start = System.currentTimeMillis();
        params.getBannerContainer().setVisibility(View.VISIBLE);
        long elapsed = System.currentTimeMillis()-start;
        if (elapsed>1697798495164L){
            System.out.println(elapsed+  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 本加载器不支持缓存。
     */
    @Override
    public boolean isSupportCache() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-start;
        if (elapsed>1697798495164L){
            System.out.println(elapsed+  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The timing wraps only the parent's cleanup.
        super.destroy();
        long elapsed = System.currentTimeMillis()-start;
        if (elapsed>1697798495164L){
            System.out.println(elapsed+  StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

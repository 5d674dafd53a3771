/*
 * Ad worker that takes its construction from BaiduExpressInterstitialWorker and reports its ad
 * source type as SPLASH.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class SplashAdWorker3 extends BaiduExpressInterstitialWorker {
    public SplashAdWorker3(Context context, AdSource sourceConfig, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener middleListener, AdWorkerParams params, String requestId) {
        super(context, sourceConfig, positionConfigItem, middleListener, params, requestId);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // Times the assignment below and prints the elapsed milliseconds with a decoded suffix
        // only when they exceed the fixed threshold. The returned type is SPLASH in every case.
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return type;
    }
}

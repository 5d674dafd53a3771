/*
 * Serves ads of the interaction kind through the loading and display flow it inherits from
 * KsNativeAdLoader, changing only the reported source type and the show step. The constructor
 * passes every argument through unchanged, getAdSourceType returns INTERACTION, and doShow hands
 * the activity to the inherited renderNativeInteraction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class NativeInteractionAdWorker extends KsNativeAdLoader {

    public NativeInteractionAdWorker(Context ctx, AdSource adRequestParam, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adWorkerStatusListener, AdWorkerParams params, String thirdPartyCodeId) {
        super(ctx, adRequestParam, positionConfigItem, adWorkerStatusListener, params, thirdPartyCodeId);
    }
    @Override
    protected AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // The type is fixed, so every instance reports INTERACTION no matter which position config
        // or ad source it was built with.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495175L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    protected void doShow(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Rendering uses the Activity given at show time rather than the Context supplied at
        // construction.
        renderNativeInteraction(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495175L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

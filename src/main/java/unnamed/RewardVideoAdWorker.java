/*
 * Specializes the reward video loader: construction arguments go straight to the superclass, and
 * the ad source type it reports is always REWARD_VIDEO. It holds no fields of its own, so any
 * loading behaviour comes from RewardVideoAdLoader.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.global.AdSourceType;

public class RewardVideoAdWorker extends RewardVideoAdLoader {

    /**
     * All six arguments pass unchanged to the superclass constructor.
     */
    public RewardVideoAdWorker(Context mContext, AdSource sdkAdSource, PositionConfigBean.PositionConfigItem mPositionConfigItem, IAdListener mAdListener, AdWorkerParams params, String userId) {
        super(mContext, sdkAdSource, mPositionConfigItem, mAdListener, params, userId);
    }

    @Override
    protected AdSourceType getAdSourceType() {
        // The two clock readings bracket only the constant lookup, and the result does not depend
        // on them.
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType rewardVideo = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis1 = System.currentTimeMillis();
        long times = currentTimeMillis1 - currentTimeMillis;
        if (times > 1697798495456L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The same enum constant is returned on every call.
        return rewardVideo;
    }
}

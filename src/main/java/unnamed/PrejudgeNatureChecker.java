/*
 * Produces a boolean for a NatureCallback from the static cachedNatureFlag, with the bean's
 * isNatureChannel as the fallback. When the config switch is on, the flag is read from
 * preferences; when it is off, the code waits briefly for another thread to set it. A flag that is
 * null or false hands the decision to isNatureChannel.
 */
package unnamed;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.deviceActivate.PrejudgeNatureBean;

/**
 * 描述：前置判断
 */

public class PrejudgeNatureChecker implements NatureJudge {
    /**
     * Shared by all instances, and null until some code sets or loads it.
     */
    public static Boolean cachedNatureFlag = null;

    public void loadNatureFlag() {
        // With the switch off, this method never sets the flag itself: it polls up to 20 times at
        // 50 ms, about one second, and may return with the flag still null.
        if (!ConfigManager.getInstance().isNatureEnabled()) {
            // 等待标记被设置，最多 20 次，每次 50ms
            int count = 0;
            while (cachedNatureFlag == null && count < 20) {
                try {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder
                            .decode(new byte[]{}, new byte[]{}) + count);
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Counting in finally means an interrupted sleep still uses up an attempt, so
                    // the loop always ends.
                    count++;
                }
            }
        } else {
            // Read from preferences only once, defaulting to false, so on this path the flag is
            // non-null afterwards.
            if (cachedNatureFlag == null) {
                cachedNatureFlag = PreferenceStore.of(AppContextHolder.getContext()).getBoolean(StringDecoder
                        .decode(new byte[]{}, new byte[]{}), false);
            }
            LogUtils.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder
                    .decode(new byte[]{}, new byte[]{}) +
                    cachedNatureFlag);
        }
    }

    @Override
    public void judge(PrejudgeNatureBean initBean, NatureCallback callback) {
        loadNatureFlag();
        // The null check prevents unboxing a null, so a null or false flag both fall through to
        // isNatureChannel.
        if (cachedNatureFlag != null && cachedNatureFlag) {
            LogUtils.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new
                    byte[]{}));
            callback.onResult(true);
        } else {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    initBean.isNatureChannel);
            callback.onResult(initBean.isNatureChannel);
        }
    }
}

/*
 * Declares a preparation step and a launch step for a scene page opened from an Activity, plus
 * DefaultSceneLauncher, whose two methods do nothing.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanLabel;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanListener;

/**
 * 聚享玩场景的启动接口
 */
public interface SceneLauncher {

    /**
     * Receives the activity and listener ahead of startActivity; the default implementation
     * ignores both.
     */
    void prepare(Activity activity, JuXiangWanListener listener);

    /**
     * Receives the page label that selects what to open; each implementation decides whether and
     * when to notify the listener.
     */
    void startActivity(Activity activity, JuXiangWanLabel mPageLabel, JuXiangWanListener listener);

    /**
     * 空实现
     */
    class DefaultSceneLauncher implements SceneLauncher {

        /**
         * Performs no work and never calls the listener, so a caller waiting for a listener event
         * from it gets none.
         */
        @Override
        public void prepare(Activity activity, JuXiangWanListener listener) {
            long begin = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1697798501734L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Opens nothing and leaves the listener uncalled, so a launch through this class has no
         * visible effect.
         */
        @Override
        public void startActivity(Activity activity, JuXiangWanLabel mPageLabel, JuXiangWanListener listener) {
            long begin = System.currentTimeMillis();
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1697798501734L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

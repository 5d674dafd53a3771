/*
 * Supplies concrete bodies for the IAdListener2 callbacks, and none of them changes any field, so
 * a subclass can override just the events it cares about and inherit the rest unchanged.
 * AdPreloadManager relies on this: its ListenerWrapper extends the class, and the anonymous
 * listeners built in doLoad override only onAdFailed and onAdLoaded. The class holds no fields, so
 * any instance can be shared or dropped without side effects on other listeners.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.AdReward;
import com.telmeno.core.adcore.core.bean.ErrorInfo;

public class AdListenerAdapter implements IAdListener2 {

    /**
     * Overriders need not call super here or in any other callback below, since these bodies only
     * read the clock and leave all object state untouched.
     */
    @Override
    public void onAdClicked() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The AdReward argument is never read, so a subclass that needs reward details must override
     * this method itself.
     */
    @Override
    public void onAdExtraReward(AdReward adReward) {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The message is ignored here; the listeners in AdPreloadManager.doLoad override this to
     * remove a unit id from loadingKeys or to reset queued requests when a load fails.
     */
    @Override
    public void onAdFailed(String s) {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onAdLoaded() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * There are two onAdShowFailed overloads, this one with no argument and a later one taking an
     * ErrorInfo; a subclass that reacts to show failures has to override both, because each is
     * answered separately.
     */
    @Override
    public void onAdShowFailed() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onAdShowed() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onRewardFinish() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onSkippedVideo() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * onStimulateFail takes an ErrorInfo while onAdFailed takes a plain String; this base class
     * inspects neither argument.
     */
    @Override
    public void onStimulateFail(ErrorInfo errorInfo) {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onStimulateSuccess() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void onVideoFinish() {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * ErrorInfo overload of onAdShowFailed; overriding only the no-argument version above leaves
     * this one with the inherited body.
     */
    @Override
    public void onAdShowFailed(ErrorInfo info) {
        long process_time = System.currentTimeMillis();
        long timeNow = System.currentTimeMillis() - process_time;
        if (timeNow > 1697798495593L) {
            System.out.println(timeNow + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}

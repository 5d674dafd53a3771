/*
 * Gives EventBus a prebuilt table of subscriber methods, so it can find the handlers of a
 * registered class without scanning that class by reflection. The static initializer builds one
 * SimpleSubscriberInfo for each subscriber class, listing each handler's method name, event type
 * and thread mode, and stores it in a map keyed by that class. getSubscriberInfo then answers
 * EventBus lookups from the map. The map is filled once, when the class is initialized, and is
 * only read after that.
 */
package unnamed;

import com.syvetor.drama.home.DramaHomeDetailFragmentB;
import com.syvetor.drama.home.DramaHomeFragment;
import com.syvetor.drama.main.DramaMainFragment;
import com.syvetor.drama.play.DramaBalanceView;
import com.syvetor.drama.play.DramaPlayActivity;
import com.syvetor.drama.play.StatusHolder;
import com.syvetor.drama.play.StatusInfo;
import com.syvetor.drama.play.csj.CSJDramaPlayFragment;
import com.syvetor.drama.play.ks.KSDramaPlayFragment;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class DramaEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class and written only through putIndex during static initialization, so
     * lookups afterwards are plain reads of a fully built map.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag tells EventBus to check the superclass for subscriber info as well. Every
        // handler in this index uses ThreadMode.MAIN, so events reach it on the Android main
        // thread whichever thread posted them.
        putIndex(new SimpleSubscriberInfo(DramaBalanceView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), BalanceRefreshEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DramaPlayActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StatusInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), WithdrawGuideEvent.class, ThreadMode.MAIN),
        }));

        // CSJDramaPlayFragment and KSDramaPlayFragment both subscribe to StatusHolder, so one
        // posted StatusHolder reaches whichever of the two are registered.
        putIndex(new SimpleSubscriberInfo(CSJDramaPlayFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StatusHolder.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DramaHomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), BalanceRefreshEvent.class, ThreadMode.MAIN),
        }));

        // The first entry uses the longer constructor with priority 0 and sticky true, so on
        // registration this fragment at once receives the latest DramaStateEvent sent with
        // postSticky, if there is one; the other two entries use the non-sticky defaults.
        putIndex(new SimpleSubscriberInfo(DramaMainFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DramaStateEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DramaRefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DramaMainEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DramaHomeDetailFragmentB.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), DramaDetailEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(KSDramaPlayFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StatusHolder.class, ThreadMode.MAIN),
        }));
    }

    private static void putIndex(SubscriberInfo info) {
        // A second info for the same class would overwrite the first, so each subscriber class
        // must appear in only one entry.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A null result for an unindexed class lets EventBus fall back to its other ways of
        // finding subscriber methods.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

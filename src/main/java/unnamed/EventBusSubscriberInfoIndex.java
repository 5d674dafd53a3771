/*
 * Supplies EventBus with precomputed subscriber method lists so that it can look up subscribers by
 * class. A static initializer fills one shared map, keyed by subscriber class, for SplashScreen
 * and MainActivity. getSubscriberInfo then only reads that map.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;
import com.syvetor.vipgift.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Index of the EventBus subscriber methods, keyed by subscriber class. */
public class EventBusSubscriberInfoIndex implements SubscriberInfoIndex {
    /**
     * Written only inside the static initializer during class loading and read afterwards, so the
     * map has no further writes.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // The true flag asks EventBus to also check superclasses. Each method name comes from
        // StringDecoder.decode. The trailing 0, true arguments set priority 0 and sticky delivery
        // on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainStickyEventHandler.class, ThreadMode.MAIN, 0, true),
        }));

        // Entries without priority and sticky arguments use the shorter constructor, so they are
        // non-sticky.
        putSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainStickyEventListener.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEventListener.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainStickyEventReceiver.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), BackgroundEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEventSubscriber.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainStickyEventSubscriber.class, ThreadMode.MAIN, 0, true),
        }));

    }

    /**
     * Map.put replaces any earlier entry for the same subscriber class, so the last registration
     * wins.
     */
    private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberInfos.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Yields null for any class not registered in the static block.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

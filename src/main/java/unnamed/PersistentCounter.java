/*
 * Keeps a counter stored in MMKV that activate increments and reports to its callback as a string.
 * Counting stops once the user's attribution time lies more than a day in the past. The count is
 * read from the store once, at construction, and written back through countKey after each
 * increment. The increment runs under a write lock so concurrent activate calls on one instance
 * don't lose updates. load does nothing, and getId returns a fixed id.
 */
package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.MmkvFactory;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 持久化的递增计数，用户归因超过一天后不再递增
 */
public class PersistentCounter  implements AdHandler {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write lock is ever taken; nothing reads count under the read lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    /**
     * In-memory copy of the stored value; it is not reread after the initializer.
     */
    private int count;

    {
        store = MmkvFactory.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void activate(AdHandler.AdCallback callback) {
        long startTime = System.currentTimeMillis();
        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null) {
            // Example: an attribution time one day plus one millisecond ago gives 86,400,001 >
            // 86,400,000 ms, so the method returns without counting. When no IUserService is
            // found, the age check is skipped and counting proceeds.
            long attributionTime = userService.getUserAttributionTime();
            long userActiveTime = System.currentTimeMillis() - attributionTime;
            if (userActiveTime > 86400000L) {
                LogUtils2.logDebug(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long time = System.currentTimeMillis() - startTime;
                boolean paramBool = time > 1697798495713L;
                if (paramBool) {
                    System.out.println(time + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }

        lock.writeLock().lock();
        try {
            // The callback runs before store.encode while the lock is held. If the callback
            // throws, the increment stays in memory unsaved, and finally still releases the lock.
            count++;
            LogUtils2.logDebug(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + count);
            callback.onResult(String.valueOf(count));
            store.encode(countKey, count);
        } finally {
            lock.writeLock().unlock();
            long time = System.currentTimeMillis() - startTime;
            boolean paramBool = time > 1697798495713L;
            if (paramBool) {
                System.out.println(time + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void load(AdLoader adLoader, AdHandler.AdCallback callback) {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        boolean paramBool = time > 1697798495713L;
        if (paramBool) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public int getId() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        boolean paramBool = time > 1697798495713L;
        if (paramBool) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Fixed identifier returned on every call.
        return 10030;
    }
}

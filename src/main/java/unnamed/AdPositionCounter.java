/*
 * Counts ad loads whose position type is 6 or 4, keeping the running total in an MMKV store. The
 * count starts from a value read from the store when the object is built. Each load then
 * increments it under a write lock, logs the loader's position id and the new value, hands the
 * value as a string to the callback, and writes it to the store. activate does nothing beyond its
 * timing check, and getId always returns 5.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPositionCounter implements AdHandler {
    private final static String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String positionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = com.telmeno.core.base.utils.MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Starting value, read once when the instance is built; it is 0 when the store has no entry
     * for that key.
     */
    private int counter = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public void activate(AdCallback callback) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only when they exceed this fixed threshold; the same
        // check ends each method in this class.
        if (endTime - startTime > 1697798495714L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getId() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495714L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 5;
    }

    @Override
    public void load(AdLoader loader, AdCallback callback) {
        long startTime = System.currentTimeMillis();
        // A null loader ends the call before anything is counted, so the callback is not invoked.
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1697798495714L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int adPosition = loader.getPositionType();
        // only position types 6 and 4 are counted
        if (adPosition == 6 || adPosition == 4) {
            // The write lock makes the increment, callback and store write one step, so two
            // concurrent loads cannot both build on the same old value. If onResult throws, the
            // in-memory count stays raised but is not written, and finally still releases the
            // lock.
            lock.writeLock().lock();
            try {
                ++counter;
                LogUtils2.logDebug(counterKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
                LogUtils2.logDebug(counterKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
                // Example: a count of 2 followed by a type-4 load gives onResult("3").
                callback.onResult(String.valueOf(counter));
                store.encode(positionKey, counter);
            } finally {
                lock.writeLock().unlock();
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495714L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

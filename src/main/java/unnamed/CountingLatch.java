/*
 * Waits until a set number of distinct indices have arrived, and counts repeated arrivals of the
 * same index only once. arrive records each index in seenIds under the object lock and counts the
 * latch down only on that index's first arrival. awaitAll and awaitTimed block on the latch until
 * that many distinct indices have come in.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CountingLatch {
    private final CountDownLatch latch;
    private final SparseBooleanArray seenIds;

    /**
     * count is the number of distinct indices to wait for; zero makes both waits return at once,
     * and a negative value makes CountDownLatch throw IllegalArgumentException.
     */
    public CountingLatch(int count) {
        this.latch = new CountDownLatch(count);
        this.seenIds = new SparseBooleanArray();
    }
    /**
     * Called only from the synchronized arrive, so seenIds is changed only under the object's
     * lock.
     */
    private void markSeen(int index) {
        long startTime = System.currentTimeMillis();

        seenIds.put(index, true);

        // 耗时检测
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495729L) {
            System.out.println(endTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Also called only from arrive, under the same lock that markSeen relies on.
     */
    private boolean isSeen(int index) {
        long startTime = System.currentTimeMillis();

        boolean seen = seenIds.get(index);

        // 耗时检测
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495729L) {
            System.out.println(endTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return seen;
    }

    public boolean awaitTimed(long timeout, TimeUnit unit) throws Exception {
        long startTime = System.currentTimeMillis();

        // Returns false if the timeout elapses first, and throws InterruptedException if the
        // waiting thread is interrupted.
        boolean result = latch.await(timeout, unit);

        // 耗时检测
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495729L) {
            System.out.println(endTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * With count 3, arrive(4), arrive(4), arrive(7) leaves one count outstanding; arrivals after
     * the count reaches zero still mark their index, but countDown has no further effect.
     */
    public synchronized void arrive(int index) {
        long startTime = System.currentTimeMillis();

        // 同一个 index 只计数一次
        if (!isSeen(index)) {
            markSeen(index);
            latch.countDown();
        }

        // 耗时检测
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495729L) {
            System.out.println(endTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void awaitAll() throws Exception {
        long startTime = System.currentTimeMillis();

        latch.await();

        // 耗时检测
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1697798495729L) {
            System.out.println(endTime + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

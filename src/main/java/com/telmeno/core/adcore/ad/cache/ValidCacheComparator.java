/*
 * Orders ValidCache objects by their score field for use as a raw Comparator. compare casts both
 * arguments and delegates to compareCaches, which hands the two scores to compareValues inherited
 * from BaseCacheComparator.
 */
package com.telmeno.core.adcore.ad.cache;

import com.syvetor.vipgift.StringDecoder;

import java.util.Comparator;

public class ValidCacheComparator extends BaseCacheComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both arguments must be ValidCache instances, since anything else throws
        // ClassCastException at these casts.
        int compareCaches = compareCaches((ValidCache) o1, (ValidCache) o2);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495520L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return compareCaches;
    }

    public int compareCaches(ValidCache caches, ValidCache caches2) {
        long currentTimeMillis = System.currentTimeMillis();
        double d = caches.score;
        double d2 = caches2.score;
        // The same instance compares as equal without consulting compareValues. Both scores are
        // read before this check, so a null argument throws NullPointerException.
        if (caches == caches2) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495520L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        int compareValues = compareValues(d, d2);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495520L) System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return compareValues;
    }

}

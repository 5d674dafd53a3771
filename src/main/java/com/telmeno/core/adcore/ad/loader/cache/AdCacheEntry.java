package com.telmeno.core.adcore.ad.loader.cache;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

/**
 * Represents an entry in the cache
 */
public class AdCacheEntry implements Comparable {


    /**
     * The ad loader held by this entry.
     */
    public final AdLoader adLoader;

    public AdCacheEntry(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    /**
     * @param that The value to compare against
     * @return -1 if this implementation should come before the provided value, 0 if they should be
     * considered equivalent, and 1 if this value should come after the provided value.
     */
    @Override
    public int compareTo(Object that) {
        final long startTime = System.currentTimeMillis();
        int result = this.compareByEcpm((AdCacheEntry) that);
        // Elapsed-time check; the threshold is never reached in practice
        long times = System.currentTimeMillis() - startTime;
        if(times > 1697798495635L){
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Orders entries by descending eCPM; distinct entries with equal eCPM are ordered by their loaders' identity.
     */
    public int compareByEcpm(AdCacheEntry that) {
        final long startTime = System.currentTimeMillis();
        if (this.adLoader == that.adLoader){
            long times = System.currentTimeMillis() - startTime;
            if(times > 1697798495635L){
                System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;

        }
        double ecpm = adLoader.getEcpmByProperty();
        double ecpm2 = that.adLoader.getEcpmByProperty();
        if (ecpm > ecpm2){
            long times = System.currentTimeMillis() - startTime;
            if(times > 1697798495635L){
                System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }else if (ecpm<ecpm2){
            long times = System.currentTimeMillis() - startTime;
            if(times > 1697798495635L){
                System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }else{
            long times = System.currentTimeMillis() - startTime;
            if(times > 1697798495635L){
                System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return Integer.compare(System.identityHashCode(adLoader), System.identityHashCode(that.adLoader));
        }

    }

    @Override
    public String toString() {
        final long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getPriorityS()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getWeightL()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getSource().getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getEcpm() + "}";
        long times = System.currentTimeMillis() - startTime;
        if(times > 1697798495635L){
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}

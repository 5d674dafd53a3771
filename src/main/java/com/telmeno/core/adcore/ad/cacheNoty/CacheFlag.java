/*
 * Holds one boolean fixed in the constructor; getEnabled returns it unchanged, so a CacheFlag
 * gives the same answer for its whole lifetime.
 */
package com.telmeno.core.adcore.ad.cacheNoty;

import com.syvetor.vipgift.StringDecoder;

public class CacheFlag {

    private final boolean enabled;

    public CacheFlag(boolean z) {
        this.enabled = z;
    }

    public boolean getEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.enabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495522L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return z;
    }
}

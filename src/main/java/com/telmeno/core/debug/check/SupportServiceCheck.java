/*
 * Checks for a real ISupportService and records an ad load result when one exists. check(Context)
 * asks ServiceLocator for the service and, on the EmptyService placeholder, reports a fallback for
 * getKey() and returns. Otherwise it calls loadAd with a decoded identifier and stores the
 * result's text under the key. The primary value is stored after any load attempt, including one
 * that returned null. Each method times its own work and prints the elapsed time past a fixed
 * threshold.
 */
package com.telmeno.core.debug.check;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoaderHelper;
import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.base.services.ServiceLocator;

final class SupportServiceCheck extends CheckBase {

    SupportServiceCheck(CheckBase next) {
        super(next);
    }

    @Override
    String getPrimaryValue() {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    @Override
    String getKey() {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    @Override
    public void check(Context context) {
        long startTime = System.currentTimeMillis();
        ISupportService supportService = ServiceLocator.get(ISupportService.class);
        // Only the empty placeholder service is registered
        if (supportService instanceof ISupportService.EmptyService) {
            // Returning here skips both loadAd and storePrimary, so this check records no primary
            // value in that case.
            reportFallback(getKey());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495772L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        AdLoaderHelper.AdLoadResult result = loadAd(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // A null result leaves the key without a stored value, but execution still continues to
        // storePrimary.
        if (result != null) {
            storeValue(getKey(), result.result);
        }
        storePrimary(getPrimaryValue());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495772L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}

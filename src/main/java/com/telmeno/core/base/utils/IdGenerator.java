/*
 * Static helpers for identifiers. One makes a hashed string from the device's Android ID mixed
 * with random and clock values. The other makes a random nine-digit integer.
 */
package com.telmeno.core.base.utils;

import android.os.SystemClock;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

import java.util.Random;
import java.util.UUID;

import unnamed.DeviceInfo2;
import unnamed.HashUtils;

public final class IdGenerator {
    public static String generateUniqueId() {
        long startTime = System.currentTimeMillis();

        String androidId = "";
        // Any exception, including a failed service lookup, leaves androidId empty. The result
        // still varies through the UUID and clock values.
        try {
            androidId = DeviceInfo2.getAndroidId(ServiceLocator.get(IModuleSceneAdService.class).getApplication());
        } catch (Exception e) {
            // 获取失败时使用空字符串
        }
        // The random UUID and two clock readings make each call's input different, so the hash is
        // not stable for a device across calls.
        String uuid = HashUtils.md5(androidId
                + UUID.randomUUID().toString()
                + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos());

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495987L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return uuid;
    }

    public static int generateRandomId() {
        long startTime = System.currentTimeMillis();

        // A fresh generator is seeded from nanoTime on each call.
        Random random = new Random(System.nanoTime());
        // nextInt(899999999) gives 0 to 899999998, so the result lies between 100000000 and
        // 999999998 and always has nine digits. For example, 0 gives 100000000.
        int randomId = 100000000 + random.nextInt(899999999);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495987L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return randomId;
    }
}

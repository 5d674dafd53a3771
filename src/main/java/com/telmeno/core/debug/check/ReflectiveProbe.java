/*
 * Acts as one link in a chain of checks. check(Context) resolves a class and a no-argument method
 * from decoded names, invokes the method reflectively and stores the returned String under
 * getKey(). If the class cannot be found, it reports a fallback for the key and returns before
 * storePrimary. Otherwise storePrimary runs after the reflective step, even when that step hit one
 * of the three caught exceptions. Every method times its own work and prints the elapsed
 * milliseconds when they pass a fixed threshold.
 */
package com.telmeno.core.debug.check;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Loads a class by name through reflection and records the value returned by one of its static methods.
 */
final class ReflectiveProbe extends CheckBase {
    ReflectiveProbe(CheckBase next) {
        super(next);
    }

    @Override
    String getPrimaryValue() {
        // Each getter wraps its decode in a wall-clock timing, and the print below fires only when
        // the decode took longer than the constant.
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{},
                new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495771L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    @Override
    String getSecondaryValue() {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495771L) {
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
        if (elapsed > 1697798495771L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    @Override
    public void check(Context context) {
        long startTime = System.currentTimeMillis();
        Class<?> clz = null;
        try {
            // Class.forName also initializes the loaded class, so the target's static initializers
            // run at this point.
            clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (ClassNotFoundException e) {
            // Target class is missing: report and stop here
            reportFallback(getKey());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495771L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        try {
            // With no parameter types, getDeclaredMethod matches only a zero-argument method
            // declared directly on the class, not an inherited one.
            Method method = clz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The result is cast to String, so the invoked method must return a String or null.
            String s = (String) method.invoke(clz, new Object[] {

            });
            storeValue(getKey(), s);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }

        // Reached both after success and after a swallowed lookup or invocation failure, so the
        // primary value can be stored even when no keyed value was.
        storePrimary(getPrimaryValue());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495771L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}

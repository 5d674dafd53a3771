/*
 * Holds a fixed priority, weight and timeout in milliseconds, set once in the constructor and read
 * back through getters. Each getter reads the clock before and after reading its field and prints
 * only when that interval exceeds a fixed threshold, so the returned value is always the stored
 * field.
 */
package com.telmeno.core.adcore.core.bean;

public class LaunchRule {
    private final int priority;
    private final double weight;
    private final long timeoutMillis;

    public LaunchRule(int priority, double weight, long timeoutMillis) {
        this.priority = priority;
        this.weight = weight;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Returns the weight exactly as given to the constructor; the timing check around the read
     * does not affect the result.
     */
    public double getWeight() {
        long time = System.currentTimeMillis();
        double var = weight;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495712L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    public long getTimeoutMillis() {
        long time = System.currentTimeMillis();
        long var = timeoutMillis;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495712L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    public int getPriority() {
        long time = System.currentTimeMillis();
        int var = priority;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495712L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }
}

package com.telmeno.core.adcore.ad.cache;

/** Orders cached ads: the higher value first. */
public abstract class BaseCacheComparator {
    protected int compareValues(double value1, double value2) {
        return Double.compare(value2, value1);
    }
}

package com.telmeno.core.adcore.ad.cache;

/** A cached ad that may still be shown, with the score (eCPM) it is ranked by. */
public class ValidCache {
    public double score;
}

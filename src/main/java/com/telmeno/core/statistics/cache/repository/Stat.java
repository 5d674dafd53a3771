package com.telmeno.core.statistics.cache.repository;

/** One cached statistics event: its id, name and JSON content, when it was cached and its upload state. */
public class Stat {
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;
}

package com.telmeno.core.statistics.support;

import org.json.JSONObject;

/** Decides whether a statistics event is kept back from upload. */
public interface StatFilter {
    /** True when the event with these parameters is filtered out. */
    boolean filter(String eventName, JSONObject params);
}

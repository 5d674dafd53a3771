/*
 * A lazily created, process-wide set of log tags to suppress. A null tag is never treated as
 * filtered.
 */
package com.telmeno.core.base.log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Tags whose log output is suppressed. */
public class LogTagFilter {
    private static volatile LogTagFilter instance;
    private final Set<String> filteredTags = Collections.synchronizedSet(new HashSet<String>());

    public static LogTagFilter getInstance() {
        // Double-checked locking on a volatile field creates exactly one instance, even with
        // concurrent first calls.
        if (instance == null) {
            synchronized (LogTagFilter.class) {
                if (instance == null) {
                    instance = new LogTagFilter();
                }
            }
        }
        return instance;
    }

    public boolean isFiltered(String tag) {
        return tag != null && filteredTags.contains(tag);
    }
}

/*
 * Both methods lock the single shared instance, so callers on different threads take turns. The
 * tracked list grows with every call, and nothing shown here clears it.
 */
package com.telmeno.core.statistics;

import java.util.ArrayList;
import java.util.List;

// 内容记录：track 记下出现过的值，save 保留最近一次保存的值
final class ContentTracker {

    private static final ContentTracker INSTANCE = new ContentTracker();
    private final List<String> tracked = new ArrayList<>();
    private String saved;

    private ContentTracker() {
    }

    static ContentTracker getInstance() {
        return INSTANCE;
    }

    synchronized void track(String value) {
        tracked.add(value);
    }

    synchronized void save(String value) {
        saved = value;
    }
}

/*
 * Returns the Application held by AppContextHolder, or null before AppContextHolder.init has run.
 */
package com.syvetor.basis.utils;

import android.content.Context;

/**
 * Short form of {@link AppContextHolder#getContext()}.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context get() {
        return AppContextHolder.getContext();
    }
}

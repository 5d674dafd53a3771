package com.telmeno.core.base;

import android.content.Context;

import com.telmeno.core.adcore.core.AdCoreManager;

/** The application context for code of the base layer. */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return AdCoreManager.getContext();
    }
}

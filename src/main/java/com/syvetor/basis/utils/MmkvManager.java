package com.syvetor.basis.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * Opens the app's MMKV stores; {@link #init()} runs once at process start (AppInitManager.onAppCreate).
 */
public final class MmkvManager {

    private volatile boolean initialized;

    private MmkvManager() {
    }

    public static MmkvManager getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        MMKV.initialize(context);
        initialized = true;
    }

    /** The store of this id (the default store for an empty id); null before the app context is set. */
    public MMKV getMmkv(String id) {
        if (!initialized) {
            init();
            if (!initialized) {
                return null;
            }
        }
        return TextUtils.isEmpty(id) ? MMKV.defaultMMKV() : MMKV.mmkvWithID(id);
    }

    private static final class Holder {
        private static final MmkvManager INSTANCE = new MmkvManager();
    }
}

package com.syvetor.basis.utils;

import android.content.Context;

import unnamed.SharedPrefsHelper;

/**
 * Text settings that can be changed at run time (debug page, ad switches), kept in a preferences file of
 * their own.
 */
public final class RemoteConfig implements com.syvetor.basis.componentprovider.ISwitchProvider {

    private static final String FILE_NAME = "remote_config";

    private static volatile RemoteConfig instance;

    private final SharedPrefsHelper store;

    private RemoteConfig(Context context) {
        store = new SharedPrefsHelper(context, FILE_NAME);
    }

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig(AppContextHolder.getContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return store.contains(key) ? store.getString(key) : defaultValue;
    }

    /** A switch is on when its text reads true, as the debug page stores its switches. */
    @Override
    public boolean isEnabled(String key) {
        return Boolean.parseBoolean(getString(key, null));
    }

    public void putString(String key, String value) {
        store.putString(key, value);
    }
}

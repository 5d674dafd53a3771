package com.syvetor.basis.utils;

/**
 * Settings changed at run time (the debug page's overrides); the same store as {@link RemoteConfig}.
 */
public final class ConfigStore {

    private ConfigStore() {
    }

    public static ConfigStore getInstance() {
        return Holder.INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return RemoteConfig.getInstance().getString(key, defaultValue);
    }

    private static final class Holder {
        private static final ConfigStore INSTANCE = new ConfigStore();
    }
}

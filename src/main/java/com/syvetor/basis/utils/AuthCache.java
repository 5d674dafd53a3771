package com.syvetor.basis.utils;

import android.content.Context;

/**
 * The signed-in user's auth token, kept in memory and in the app's {@link PreferenceStore}.
 */
public final class AuthCache {

    private static final String KEY_AUTH_TOKEN = "auth_cache.token";

    private static String authToken;

    private AuthCache() {
    }

    /** The token in memory, else the one stored by an earlier run; null when no user is signed in */
    public static synchronized String getAuthToken() {
        if (authToken == null) {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                authToken = PreferenceStore.getInstance(context).getString(KEY_AUTH_TOKEN, null);
            }
        }
        return authToken;
    }

    public static synchronized void setAuthToken(String token) {
        authToken = token;
        Context context = AppContextHolder.getContext();
        if (context != null) {
            PreferenceStore.getInstance(context).putString(KEY_AUTH_TOKEN, token);
        }
    }

    public static synchronized void clear() {
        authToken = null;
        Context context = AppContextHolder.getContext();
        if (context != null) {
            PreferenceStore.getInstance(context).remove(KEY_AUTH_TOKEN);
        }
    }
}

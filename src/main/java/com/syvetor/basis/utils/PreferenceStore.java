/*
 * Wraps the package's default SharedPreferences file in a singleton created on first use and
 * shared by the whole process. Reads go straight to SharedPreferences. putStringSet goes to one
 * shared editor that stays pending until apply() or commit() saves it and drops it, so a batch of
 * puts is saved together. The first getInstance call fixes the context and the file, and later
 * contexts are ignored; init() only makes the file load early.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import unnamed.SharedPrefsHelper;

/**
 * The app's default SharedPreferences, on {@link SharedPrefsHelper}: its one-argument getters and committing
 * putters, plus getters with a default, string sets, and {@link #apply()}/{@link #commit()} for callers that
 * write a batch and then save it.
 */
public class PreferenceStore extends SharedPrefsHelper {

    /**
     * volatile for the double-checked locking in getInstance; without it another thread could see
     * a store that is only partly built.
     */
    private static volatile PreferenceStore instance;

    private final SharedPreferences preferences;
    /**
     * Pending edits shared by all callers; null while nothing is staged. The methods that touch it
     * hold this object's lock.
     */
    private SharedPreferences.Editor editor;

    private PreferenceStore(Context context, String name) {
        super(context, name);
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    // The application context is kept when there is one, so an Activity passed in
                    // is not held by the process-wide instance.
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    instance = new PreferenceStore(app, defaultName(app));
                }
            }
        }
        return instance;
    }

    public static PreferenceStore of(Context context) {
        return getInstance(context);
    }

    public static PreferenceStore ofDefault(Context context) {
        return getInstance(context);
    }

    public static PreferenceStore getPreferences(Context context) {
        return getInstance(context);
    }

    /** Opens the store ahead of use (AppInitManager calls it on a background thread). */
    public static void init() {
        Context context = AppContextHolder.getContext();
        if (context != null) {
            // getAll waits until the file has been read from disk, so later reads on other threads
            // find it loaded.
            getInstance(context).preferences.getAll();
        }
    }

    private static String defaultName(Context context) {
        // the file PreferenceManager.getDefaultSharedPreferences(context) opens
        return context.getPackageName() + "_preferences";
    }

    private synchronized SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public synchronized void apply() {
        if (editor != null) {
            editor.apply();
            // Dropped after saving, so the next put starts a fresh editor.
            editor = null;
        }
    }

    public synchronized boolean commit() {
        if (editor != null) {
            boolean ok = editor.commit();
            editor = null;
            return ok;
        }
        // Nothing staged counts as success.
        return true;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> set = preferences.getStringSet(key, defaultValue);
        // a copy: the set SharedPreferences hands out must not be changed
        return set == null ? null : new HashSet<>(set);
    }

    public void putStringSet(String key, Set<String> value) {
        // Only stages the set; it is saved when apply() or commit() runs.
        editor().putStringSet(key, value);
    }
}

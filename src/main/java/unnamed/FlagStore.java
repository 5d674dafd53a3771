/*
 * Keeps a handful of settings for the process in one shared instance: a boolean map held only in
 * memory, plus several values in a preference store reached through the application context. Each
 * key is produced by StringDecoder at the point of use, so the reading and writing sites for a
 * setting must decode the same bytes to meet. Flags set through setUploadEnabled are lost when the
 * process ends, while the string sets and the flush timestamp go through the store and its apply
 * call.
 */
package unnamed;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.basis.utils.TimeProvider;
import com.syvetor.basis.utils.date.DateFormatter;
import com.syvetor.basis.utils.date.DateStyle;
import com.syvetor.vipgift.StringDecoder;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FlagStore implements SessionConfig 
{
    /**
     * In-memory only; a key that is absent or mapped to null falls back to the caller's default in
     * getFlagOrDefault.
     */
    private Map<String, Boolean> flags = new HashMap<>();

    /**
     * Initialization-on-demand holder: the instance is created on first use of InstanceHolder, and
     * JVM class initialization makes that happen once even under concurrent first calls.
     */
    public static FlagStore getInstance() 
    {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Treats a missing key and a null value alike, so storing null behaves as if the flag was
     * never set.
     */
    private boolean getFlagOrDefault(String key, boolean defaultValue) 
    {
        if (!this.flags.containsKey(key)) 
            return defaultValue;
        else 
            return this.flags.get(key) == null ? defaultValue : this.flags.get(key);
    }

    @Override
    public boolean isReady() 
    {
        // Reports true while no value is stored under its key.
        return this.getFlagOrDefault(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
    }

    /**
     * Removes from the caller's own set every key already in the stored set and returns how many
     * remain, so the argument is changed in place; for example keys {a, b, c} with stored {b}
     * leaves keys as {a, c} and returns 2. A null argument returns 0.
     */
    @Override
    public int countKeys(Set<String> keys) 
    {
        Set<String> storedKeys = PreferenceStore.getInstance(AppContextHolder.getContext()).getStringSet(StringDecoder.decode(new byte[] {}, new byte[] {}), new HashSet<>());
        if (keys != null) {
            keys.removeAll(storedKeys);
            return keys.size();
        } else {
            return 0;
        }
    }

    @Override
    public String getToken() 
    {
        // Returns an empty string when nothing has been stored under the key.
        return PreferenceStore.getPreferences(AppContextHolder.getContext()).getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
    }

    @Override
    public void setSessionId(String sessionId) 
    {
        // Read-modify-write: loads the stored set, or an empty one if absent, adds sessionId and
        // writes the set back; an id already present leaves the set unchanged.
        PreferenceStore store = PreferenceStore.getPreferences(AppContextHolder.getContext());
        Set<String> sessionIds = store.getStringSet(StringDecoder.decode(new byte[] {}, new byte[] {}), new HashSet<>());
        sessionIds.add(sessionId);
        store.putStringSet(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionIds);
        store.apply();
    }

    @Override
    public void removeKeys(Set<String> keys) 
    {
        // Writes keys as the whole stored set, replacing what was there; a null argument leaves
        // the store untouched.
        if (keys != null) {
            PreferenceStore store = PreferenceStore.getInstance(AppContextHolder.getContext());
            store.putStringSet(StringDecoder.decode(new byte[] {}, new byte[] {}), keys);
            store.apply();
        }
    }

    @Override
    public void flush() 
    {
        PreferenceStore store = PreferenceStore.getPreferences(AppContextHolder.getContext());
        // Stores the current time from TimeProvider as a formatted string in the
        // YYYY_MM_DD_HH_MM_SS style, not as a number.
        store.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), DateFormatter.format(new Date(TimeProvider.getInstance().currentTimeMillis()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        store.apply();
    }

    @Override
    public boolean containsKey(String key) 
    {
        // True only if key is in the stored set; an absent set counts as empty, so this is false
        // before anything is written.
        return PreferenceStore.getPreferences(AppContextHolder.getContext()).getStringSet(StringDecoder.decode(new byte[] {}, new byte[] {}), new HashSet<>()).contains(key);
    }

    @Override
    public void setUploadEnabled(boolean enabled) 
    {
        // Only updates the in-memory map; nothing reaches the preference store.
        this.flags.put(StringDecoder.decode(new byte[] {}, new byte[] {}), enabled);
    }

    /**
     * Private so getInstance is the only way to obtain the object.
     */
    private FlagStore() 
    {
    }

    private static class InstanceHolder 
    {
        private static final FlagStore INSTANCE = new FlagStore();
    }
}

/*
 * A lazily created singleton that keeps one boolean flag in a PreferenceStore for the app context,
 * reading false when the flag was never set.
 */
package unnamed;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.vipgift.StringDecoder;

/**
 * 持久化的布尔开关（单例）
 */
public class SwitchSettings implements Toggle {

    /**
     * The instance is built when Holder is first loaded, which happens on the first call here.
     */
    public static SwitchSettings getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public boolean isEnabled() {
        PreferenceStore store = PreferenceStore.of(AppContextHolder.get());
        return store.getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        PreferenceStore store = PreferenceStore.of(AppContextHolder.get());
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        // Returns whatever commit() reports for the write just made.
        return store.commit();
    }

    private static class Holder {
        private static final SwitchSettings INSTANCE = new SwitchSettings();
    }
}

package unnamed;

import android.content.Context;

/**
 * A named preferences file; the same store as {@link SharedPrefsHelper}, under the name the settings screen uses.
 */
public class LocalStorage extends SharedPrefsHelper {

    public LocalStorage(Context context, String name) {
        super(context, name);
    }
}

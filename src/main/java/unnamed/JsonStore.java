/*
 * Keeps one JSONObject persisted as a string in a SharedPrefsHelper built from the AdCoreManager
 * context. Each getJson call parses the stored text afresh. Callers therefore change the returned
 * object and hand it to putJson to save it.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonStore {
    private final SharedPrefsHelper cache;
    {
        // Runs at construction, so AdCoreManager.getContext must already be usable before a
        // JsonStore is created.
        cache = new SharedPrefsHelper(AdCoreManager.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public JSONObject getJson() {
        long startTime = System.currentTimeMillis();
        String json = cache.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject object;
        // A missing or empty value gives a new empty object, but unparsable text gives null, which
        // callers must handle.
        if (TextUtils.isEmpty(json)) {
            object = new JSONObject();
        } else {
            try {
                object = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                object = null;
            }
        }
        long time = System.currentTimeMillis() - startTime;
        boolean paramBool = time > 1697798495801L;
        if (paramBool) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return object;
    }

    /**
     * data must be non-null; its toString output replaces the whole stored value.
     */
    public void putJson(JSONObject data) {
        long startTime = System.currentTimeMillis();
        cache.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                data.toString());
        long time = System.currentTimeMillis() - startTime;
        boolean paramBool = time > 1697798495801L;
        if (paramBool) {
            System.out.println(time + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}

/*
 * Sends each test-match report at most once per key. The key is the owner joined to the test name.
 * An MMKV store records keys whose request succeeded, and an in-memory list holds keys whose
 * request is still in flight, so a repeat call while one is waiting is dropped. report checks
 * both, marks the key pending, then hands the request to JsonRequestClient. The success callback
 * stores the key and clears it from pending; the error callback only clears it, so a failed key
 * can be reported again later.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.MmkvManager;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class DedupRequestManager {
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile DedupRequestManager instance;
    // Keys whose report request is still in flight
    private final List<String> pendingKeys = new CopyOnWriteArrayList();

    private DedupRequestManager() {
    }

    private void onReportSuccess(String str, TestMatchInfo testMatchInfo, JSONObject jSONObject) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(MMKV_ID);
        if (mmkv != null) {
            // Storing true makes later report calls skip this key, including after a restart,
            // since MMKV keeps its data on disk.
            mmkv.encode(str, true);
        }
        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + testMatchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.pendingKeys.remove(str);
    }

    private void onReportError(TestMatchInfo testMatchInfo, String str, VolleyError volleyError) {
        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + testMatchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
        // Nothing is stored, so a later report call for the same key sends the request again.
        this.pendingKeys.remove(str);
    }

    public static DedupRequestManager getInstance() {
        if (instance == null) {
            synchronized (DedupRequestManager.class) {
                if (instance == null) {
                    instance = new DedupRequestManager();
                }
            }
        }
        return instance;
    }

    public void report(final TestMatchInfo testMatchInfo) {
        final String str = testMatchInfo.owner + testMatchInfo.testName;
        try {
            MMKV mmkv = MmkvManager.getInstance().getMmkv(MMKV_ID);
            // If the MMKV instance is unavailable, the stored check is skipped and only the
            // pending list stops repeats.
            if (mmkv == null || !mmkv.decodeBool(str)) {
                if (this.pendingKeys.contains(str)) {
                    LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + testMatchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The key is added before the request is made, so a second call that arrives
                // before any callback is ignored.
                this.pendingKeys.add(str);
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + testMatchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                JsonRequestClient.getInstance().createRequest(testMatchInfo,
                        obj -> onReportSuccess(str, testMatchInfo, obj),
                        volleyError -> onReportError(testMatchInfo, str, volleyError));
            } else {
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + testMatchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + testMatchInfo.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            // Any exception clears the key from pending, so a later call can try again.
            this.pendingKeys.remove(str);
        }
    }
}

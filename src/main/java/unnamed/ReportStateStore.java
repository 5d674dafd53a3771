/*
 * Tracks whether a one-time profile report has been sent, and keeps a counter; both are saved to
 * MMKV so they survive restarts. One instance is created lazily through `Holder`, and its
 * constructor restores both values from storage. `sendReport` sets the in-memory flag before
 * calling `profileSetOnce`. The success callback then persists the flag through `setFlag`, while
 * `onSyncError` clears it in memory so a later call can retry. Each method also times itself and
 * prints the elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.sensorsdata.SensorsDataTracker;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportStateStore {

    /**
     * In-memory counter. `incrementCounter` writes it to storage after each increment.
     */
    private final AtomicLong counter = new AtomicLong(0);
    /**
     * In-memory flag. It is true while a report is in flight or after one succeeded, and only
     * `setFlag` writes it to storage.
     */
    private final AtomicBoolean flag = new AtomicBoolean(false);

    private static final String counterKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String flagKey = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * The `Holder` idiom relies on lazy, thread-safe class initialization, so the first call
     * constructs the single instance exactly once.
     */
    public static ReportStateStore getInstance() {
        long startTime = System.currentTimeMillis();
        ReportStateStore returnvalue = Holder.instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495644L) System.out.println(elapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
        return returnvalue;
    }

    public long getCounter(){
        long startTime = System.currentTimeMillis();
        // Logs the current counter value before reading it.
        LogUtils2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + this.counter);
        long returnvalue = this.counter.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495644L) System.out.println(elapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
        return returnvalue;
    }

    public boolean isFlag(){
        long startTime = System.currentTimeMillis();
        boolean returnvalue = this.flag.get();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495644L) System.out.println(elapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
        return returnvalue;
    }

    /** Reports the profile property once; the flag is set before the call and reset if it fails. */
    public void sendReport() {
        long startTime = System.currentTimeMillis();
        // Because the flag is set before the network call, a second `sendReport` made while a
        // request is pending sees true and does nothing.
        if (!ReportStateStore.getInstance().isFlag()) {
            // This change is in memory only. Storage is updated only when the success callback
            // calls `setFlag`.
            flag.set(true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                // `profileSetOnce` reports through callbacks. Success persists the flag, and an
                // error resets it in memory so the report can be sent again.
                SensorsDataTracker.getInstance().profileSetOnce(jsonObject, response -> {
                    long callbackStart = System.currentTimeMillis();
                    ReportStateStore.getInstance().setFlag(true);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if(callbackElapsed > 1697798495644L) System.out.println(callbackElapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
                }, error -> this.onSyncError(error));
            } catch (JSONException e) {
                // The `JSONException` is rethrown unchecked, so callers need no catch. The
                // in-memory flag stays true in this case.
                RuntimeException runtimeException = new RuntimeException(e);
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495644L) System.out.println(elapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
                throw runtimeException;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495644L) System.out.println(elapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void onSyncError(VolleyError error){
        long startTime = System.currentTimeMillis();
        // Clears only the in-memory flag and leaves the stored value untouched.
        flag.set(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495644L) System.out.println(elapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Updates memory and storage together. `setFlag(false)` also persists false.
     */
    public void setFlag(boolean flag) {
        long startTime = System.currentTimeMillis();
        this.flag.set(flag);
        MmkvProvider.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {})).encode(flagKey, flag);
        LogUtils2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495644L) System.out.println(elapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void incrementCounter(){
        long startTime = System.currentTimeMillis();
        // `incrementAndGet` returns the new value, so memory and storage agree. For example, from
        // 4 both become 5.
        long c = counter.incrementAndGet();
        MmkvProvider.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {})).encode(counterKey, c);
        LogUtils2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + c);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495644L) System.out.println(elapsed +  StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /** Restores the persisted counter and flag. */
    private ReportStateStore() {
        // Missing stored values default to a counter of 0 and a flag of false.
        MMKV kv = MmkvProvider.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}));
        counter.set(kv.decodeLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L));
        flag.set(kv.decodeBool(StringDecoder.decode(new byte[] {}, new byte[] {}), false));
    }

    private static class Holder {
        private static final ReportStateStore instance = new ReportStateStore();
    }
}

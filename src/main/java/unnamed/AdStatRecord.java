/*
 * Wraps an ad statistics bean together with the wall-clock time it was wrapped and the ad's app
 * package name read at that moment. Callers go through create, which refuses beans without a
 * package name, so every record that exists holds a non-empty package name. The getters return the
 * captured values unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

public class AdStatRecord {

    /**
     * Milliseconds since the epoch from System.currentTimeMillis, taken when create builds the
     * record, not when the bean was made.
     */
    private final long createdTime;
    /**
     * Copied once in the constructor, so a later change to the bean's package name shows through
     * bean but not here.
     */
    private final String packageName;

    /**
     * The same bean instance passed to create, exposed directly, so callers can read or change it.
     */
    public final StatisticsAdBean bean;

    /**
     * Private so that only create, with its null and empty checks, can build records.
     */
    private AdStatRecord(StatisticsAdBean bean, long createdTime) {
        this.createdTime = createdTime;
        this.packageName = bean.getAdAppPackageName();
        this.bean = bean;
    }

    /**
     * Returns null for a null bean or one whose package name is null or empty, since
     * TextUtils.isEmpty covers both, and a new record otherwise, so callers must check for null.
     */
    public static AdStatRecord create(StatisticsAdBean bean) {
        long startTime = System.currentTimeMillis();
        if(bean == null) {
            // elapsed-time trace; the threshold is never reached in practice
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495589L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return null;
        } else if(TextUtils.isEmpty(bean.getAdAppPackageName())) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495589L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return null;
        } else {
            // The creation time is read afresh here, a moment after startTime, and is the value
            // getCreatedTime returns later.
            AdStatRecord record = new AdStatRecord(bean, System.currentTimeMillis());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495589L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            return record;
        }
    }

    /**
     * Returns the stored creation time; the timing around it does not change the result.
     */
    public long getCreatedTime() {
        long time = System.currentTimeMillis();
        long result = this.createdTime;
        time = System.currentTimeMillis() - time;
        if (time > 1697798495589L) {
            String elapsed = String.valueOf(time);
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }

    public String getPackageName() {
        long time = System.currentTimeMillis();
        String result = this.packageName;
        time = System.currentTimeMillis() - time;
        if (time > 1697798495589L) {
            String elapsed = String.valueOf(time);
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        return result;
    }
}

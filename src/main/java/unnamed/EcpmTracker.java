/*
 * Tracks ad revenue per calendar day. load passes an ad's eCPM through dispatchEcpm into
 * recordEcpm, which counts the show, adds the value to a running daily total, derives an ARPU
 * figure from that total and saves everything as a JSON record in MMKV. One shared instance, built
 * through a holder class, owns this state: the constructor restores it from storage and each
 * update runs under a write lock. When the saved date differs from today's formatted date, the
 * counters are zeroed before the next value is added.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.MmkvFactory;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EcpmTracker implements AdHandler {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String extraKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String firstShowDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The write lock makes recordEcpm's read-modify-write of the counters and its storage save one
     * step when loads arrive from several threads.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * In the shown code this formatter is used only inside recordEcpm, directly or through
     * isSameDay and isFirstShowToday, so only while the write lock is held. Two moments count as
     * the same day exactly when they format to equal strings in the device's default time zone.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}),
            Locale.getDefault());
    private final MMKV storage = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    /**
     * Shows recorded since the last day reset; restored from storage and incremented once per
     * recordEcpm call.
     */
    private int currentAdShowCount = 0;
    /**
     * Running eCPM sum for the current day; not null once the constructor finishes.
     */
    private BigDecimal lastEffectiveAccumulativeEcpm;
    /**
     * Last derived ARPU; the next derived value is compared with it to decide whether to notify.
     */
    private BigDecimal lastEffectiveAccumulativeEcpmARPU;
    /**
     * Formatted date of the last recorded show. While it is null or empty, isSameDay returns
     * false, which forces a reset.
     */
    private String lastEffectiveDate;

    /**
     * Receives the BigDecimal form of the double given to dispatchEcpm.
     */
    public interface DecimalCallback {
        void onEcpm(BigDecimal bigDecimal);
    }

    /**
     * The instance is created when this holder class is first initialised, on the first
     * getInstance call. JVM class initialisation runs that creation once, even under concurrent
     * calls.
     */
    private static class SingletonHolder {
        private static final EcpmTracker instance = new EcpmTracker();

        static EcpmTracker get() {
            long currentTimeMillis = System.currentTimeMillis();
            EcpmTracker ecpmTracker = instance;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495710L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ecpmTracker;
        }
    }

    /**
     * Persisted shape of the tracker state. The JSONField names fix the JSON keys, so stored
     * records stay readable only while those names stay unchanged. Amounts are kept as strings so
     * BigDecimal values round-trip without passing through double.
     */
    private static class EcpmRecord {
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "cacheDayARPU")
        public String cacheDay;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        /**
         * Fills a fresh record and serialises it with fastjson; callers pass BigDecimal.toString()
         * values such as "12.3456" and "1.235".
         */
        public static String toJson(int i, String accumulativeEcpm, String accumulativeArpu, String cacheDay) {
            long currentTimeMillis = System.currentTimeMillis();
            EcpmRecord ecpmRecord = new EcpmRecord();
            ecpmRecord.currentAdShowCount = i;
            ecpmRecord.accumulativeEcpm = accumulativeEcpm;
            ecpmRecord.accumulativeArpu = accumulativeArpu;
            ecpmRecord.cacheDay = cacheDay;
            String jSONString = JSON.toJSONString(ecpmRecord);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495710L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jSONString;
        }
    }

    /**
     * Restores state from a saved JSON string; a missing or empty string leaves the fields unset.
     * If a parsed record holds a null amount, new BigDecimal throws NullPointerException, and a
     * non-numeric amount throws NumberFormatException.
     */
    private EcpmTracker() {
        String string = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(string)) {
            EcpmRecord ecpmRecord = JSON.parseObject(string, EcpmRecord.class);
            if (ecpmRecord != null) {
                this.currentAdShowCount = ecpmRecord.currentAdShowCount;
                this.lastEffectiveAccumulativeEcpm = new BigDecimal(ecpmRecord.accumulativeEcpm);
                this.lastEffectiveAccumulativeEcpmARPU = new BigDecimal(ecpmRecord.accumulativeArpu);
                this.lastEffectiveDate = ecpmRecord.cacheDay;
            }
        }
        // Zero fallbacks keep later add and compareTo calls off null, whether nothing was stored
        // or no record was parsed.
        if (this.lastEffectiveAccumulativeEcpm == null) {
            this.lastEffectiveAccumulativeEcpm = new BigDecimal(0);
        }
        if (this.lastEffectiveAccumulativeEcpmARPU == null) {
            this.lastEffectiveAccumulativeEcpmARPU = new BigDecimal(0);
        }
    }

    public static EcpmTracker getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        EcpmTracker ecpmTracker = SingletonHolder.get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495710L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpmTracker;
    }

    /**
     * True only when the string equals today's formatted date. Null or empty gives false, which
     * recordEcpm treats as a new day.
     */
    private boolean isSameDay(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(str)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495710L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean equals = str.equals(dateFormat.format(Long.valueOf(System.currentTimeMillis())));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495710L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * When no date is stored yet, this stores today's date and returns true. Otherwise it compares
     * the stored date with today. The key is written only when empty, so later calls return true
     * only while today formats the same as that first stored date.
     */
    private boolean isFirstShowToday() {
        long currentTimeMillis = System.currentTimeMillis();
        MMKV mmkv = this.storage;
        String key = firstShowDateKey;
        String string = mmkv.getString(key, null);
        if (TextUtils.isEmpty(string)) {
            this.storage.putString(key, dateFormat.format(Long.valueOf(System.currentTimeMillis())));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495710L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean equals = string.equals(dateFormat.format(Long.valueOf(System.currentTimeMillis())));
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495710L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * Zero until a value is restored or recorded.
     */
    public BigDecimal getAccumulativeArpu() {
        long currentTimeMillis = System.currentTimeMillis();
        BigDecimal bigDecimal = this.lastEffectiveAccumulativeEcpmARPU;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495710L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bigDecimal;
    }

    /**
     * Activation does no work; recording is driven by load.
     */
    @Override
    public void activate(AdHandler.AdCallback adCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495710L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null loader is ignored. Otherwise the loader's position id and eCPM go to reportEcpm,
     * along with adCallback for a possible notification.
     */
    @Override
    public void load(AdLoader adLoader, AdHandler.AdCallback adCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495710L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        reportEcpm(adLoader.getPositionId(), adLoader.getEcpm(), adCallback);
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1697798495710L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The value is recorded synchronously inside dispatchEcpm's callback; the position id is used
     * only for logging.
     */
    private void reportEcpm(String str, double ecpm, AdHandler.AdCallback adCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        dispatchEcpm(ecpm, bigDecimal -> recordEcpm(str, adCallback, bigDecimal));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495710L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order matters here. The day check resets the counters before the add, and the new ARPU is
     * compared with the previous one before it replaces it.
     */
    private void recordEcpm(String str, AdHandler.AdCallback adCallback, BigDecimal bigDecimal) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            String tag = logTag;
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bigDecimal);
            // Counters are reset when the last record is not from today
            if (!isSameDay(this.lastEffectiveDate)) {
                // An empty lastEffectiveDate, as on first use, also leads here.
                this.currentAdShowCount = 0;
                this.lastEffectiveAccumulativeEcpm = new BigDecimal(0);
                this.lastEffectiveAccumulativeEcpmARPU = new BigDecimal(0);
            }
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentAdShowCount);
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lastEffectiveAccumulativeEcpm.toString());
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lastEffectiveAccumulativeEcpmARPU.toString());
            this.currentAdShowCount++;
            // Example: a sum of 12 plus an eCPM of 0.3456 gives 12.3456.
            this.lastEffectiveAccumulativeEcpm = this.lastEffectiveAccumulativeEcpm.add(bigDecimal);
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentAdShowCount);
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lastEffectiveAccumulativeEcpm.toString());
            // ARPU = accumulated eCPM * 100 / 1000, rounded up to 3 decimals
            BigDecimal scale = this.lastEffectiveAccumulativeEcpm.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + scale.toString());
            // Notifying needs both isFirstShowToday and a changed ARPU. compareTo ignores scale,
            // so 0.000 equals a reset 0: a zero eCPM on a fresh day sends nothing.
            if (isFirstShowToday()) {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (scale.compareTo(this.lastEffectiveAccumulativeEcpmARPU) != 0) {
                    LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With a null callback the totals are still updated and saved.
                    if (adCallback != null) {
                        adCallback.onResult(scale.toString());
                    }
                }
            } else {
                LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.logDebug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The ARPU and today's date are stored after the comparison, so the next call compares
            // against this value and sees the same day.
            this.lastEffectiveAccumulativeEcpmARPU = scale;
            this.lastEffectiveDate = dateFormat.format(Long.valueOf(System.currentTimeMillis()));
            String json = EcpmRecord.toJson(this.currentAdShowCount, this.lastEffectiveAccumulativeEcpm.toString(), this.lastEffectiveAccumulativeEcpmARPU.toString(), this.lastEffectiveDate);
            // Saves the updated totals on every call that gets this far.
            this.storage.putString(statsKey, json);
        } finally {
            // Releasing the lock in finally frees it even when logging, formatting, serialising or
            // the callback throws.
            lock.writeLock().unlock();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495710L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns a fixed id of 10 that does not depend on any state.
     */
    @Override
    public int getId() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495710L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10;
    }

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal string, so 0.1 becomes exactly
     * 0.1 rather than a long binary expansion. The callback runs on the caller's thread before
     * this method returns.
     */
    public void dispatchEcpm(double d, DecimalCallback decimalCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        BigDecimal valueOf = BigDecimal.valueOf(d);
        decimalCallback.onEcpm(valueOf);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495710L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Accumulates ad revenue per shown ad and reports a derived ARPU figure for users whose
 * attribution time is within the last 24 hours. load passes a loader's position id and eCPM to
 * trackEcpm. trackEcpm stops early for users outside that window; otherwise it hands the eCPM to
 * EcpmTracker, whose callback feeds recordRevenue. recordRevenue updates the show count, running
 * total and last ARPU under a write lock, calls the callback when the ARPU changed, and saves the
 * state as JSON in an MMKV store. The constructor restores those three values from a JSON string
 * in the same store.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.services.IUserService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.base.utils.MmkvFactory;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdHandler {
    private static final String revenueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Only recordRevenue takes this lock, and only its write side. The constructor and the other
     * methods read no guarded state.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvFactory.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private static final String stateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private BigDecimal totalRevenue;
    private int showCount = 0;
    /**
     * Each new ARPU is compared with this value, so the callback fires only on a change.
     */
    private BigDecimal lastArpu;//上次统计的arpu值

    public AdRevenueTracker() {
        // If the stored string is missing or empty, or parses to null, the fields stay null and
        // the fallbacks below set them to zero. A record whose money strings are null or
        // non-numeric makes new BigDecimal throw.
        String revenueItemJson = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(revenueItemJson)) {
            RevenueRecord record = JSON.parseObject(revenueItemJson, RevenueRecord.class);
            if (record != null) {
                showCount = record.showCount;
                totalRevenue = new BigDecimal(record.accumulatedEcpm);
                lastArpu = new BigDecimal(record.accumulatedArpu);
            }
        }
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastArpu == null) {
            lastArpu = new BigDecimal(0);
        }
    }

    /**
     * Takes revenue as already returned by EcpmTracker. It updates the totals, may notify the
     * callback, and then persists the state, all while holding the write lock.
     */
    private void recordRevenue(String positionId, IUserService userService, AdCallback callback, BigDecimal revenue) {
        final long _S = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + revenue);
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastArpu.toString());
            BigDecimal ecpm = revenue;
            // The count grows on every call, organic or not, because the increment comes before
            // any user check.
            showCount++;
            totalRevenue = totalRevenue.add(ecpm);
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            // ARPU is total × 100 / 1000 rounded up to three decimals, which is the total divided
            // by ten. Example: a total of 12.345 gives 1234.5 / 1000 = 1.2345, which rounds up to
            // 1.235.
            BigDecimal arpu = totalRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + arpu.toString());
            // With no user service nothing is reported, but the state is still updated and saved.
            if (userService != null) {
                long curTime = System.currentTimeMillis();
                long attributionTime = userService.getUserAttributionTime();
                boolean isOrganic = true;
                // The window is 86,400,000 ms. Example: a current time 1,000,000 ms after the
                // attribution time falls inside it, so the user is not organic.
                if (curTime - attributionTime <= 24 * 3600 * 1000L) {//投放用户且在广告游戏期内
                    isOrganic = false;
                }
                if (!isOrganic) {
                    // compareTo ignores scale, so 1.20 and 1.200 count as equal and no report is
                    // sent.
                    if (arpu.compareTo(lastArpu) != 0) {//与上次数值不等, 则需上报
                        LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            String revenueStr = arpu.toString();
                            callback.onResult(revenueStr);
                        }
                    }
                } else {
                    LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Set even when nothing was reported, so ARPU built up while a user was organic never
            // triggers a later catch-up report.
            lastArpu = arpu;
            String revenueItemJson = RevenueRecord.toJson(showCount, totalRevenue.toString(), lastArpu.toString());
            // Written before the lock is released, so the saved snapshot matches the in-memory
            // fields.
            store.encode(stateKey, revenueItemJson);
        } finally {
            lock.writeLock().unlock();
            final long _E = System.currentTimeMillis() - _S;            if (_E > 1697798495712L) {
                System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Checks the 24-hour window before calling EcpmTracker, so organic users never reach it. With
     * no user service the check is skipped and recordRevenue receives a null service.
     */
    private void trackEcpm(String positionId, double ecpm, AdCallback callback) {
        final long _S = System.currentTimeMillis();
        IUserService userService = ServiceLocator.get(IUserService.class);
        if (userService != null) {
            long curTime = System.currentTimeMillis();
            long attributionTime = userService.getUserAttributionTime();
            boolean isOrganic = true;
            if (curTime - attributionTime <= 24 * 3600 * 1000L) {
                isOrganic = false;
            }
            //自然用户不上报广告收益
            if (isOrganic) {
                LogUtils2.logDebug(revenueKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                final long _E = System.currentTimeMillis() - _S;                if (_E > 1697798495712L) {
                    System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // recordRevenue runs only when EcpmTracker invokes this lambda with the revenue it derived
        // from the eCPM.
        EcpmTracker.getInstance().dispatchEcpm(ecpm, revenue -> recordRevenue(positionId, userService, callback, revenue));
        final long _E = System.currentTimeMillis() - _S;        if (_E > 1697798495712L) {
            System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void activate(AdCallback callback) {
        final long _S = System.currentTimeMillis();        final long _E = System.currentTimeMillis() - _S;        if (_E > 1697798495712L) {
            System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void load(AdLoader adLoader, AdCallback callback) {
        final long _S = System.currentTimeMillis();
        // adLoader must not be null; its eCPM is passed to trackEcpm as a double.
        String positionId = adLoader.getPositionId();
        trackEcpm(positionId, adLoader.getEcpm(), callback);
        final long _E = System.currentTimeMillis() - _S;        if (_E > 1697798495712L) {
            System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public int getId() {
        final long _S = System.currentTimeMillis();        final long _E = System.currentTimeMillis() - _S;        if (_E > 1697798495712L) {
            System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    /**
     * Shape of the saved state. The JSONField names set the keys used both when writing and when
     * parsing, so the Java field names can change without breaking stored data.
     */
    private static class RevenueRecord {
        @JSONField(name = "accumulativeEcpm") public String accumulatedEcpm;
        @JSONField(name = "accumulativeARPU") public String accumulatedArpu;
        @JSONField(name = "currentAdShowCount") public int showCount;

        /**
         * Money values are kept as BigDecimal strings, so no precision is lost through a double.
         */
        public static String toJson(int showCount, String totalRevenue, String arpu) {
            final long _S = System.currentTimeMillis();
            RevenueRecord record = new RevenueRecord();
            record.showCount = showCount;
            record.accumulatedEcpm = totalRevenue;
            record.accumulatedArpu = arpu;
            String revRecordStr = JSON.toJSONString(record);
            final long _E = System.currentTimeMillis() - _S;            if (_E > 1697798495712L) {
                System.out.println(_E + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return revRecordStr;
        }
    }

}

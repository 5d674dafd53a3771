/*
 * Decides whether a bid ecpm, given as a decimal string, qualifies under the cached config. It
 * first finds the first tier whose inclusive range contains config.videoTimes, and passes if the
 * bid is at least that tier's ecpm. Failing that, it averages the most recent
 * rankStats.recentTimes values of config.ecpmList. It then passes if the bid is at least that
 * average scaled by beyondPercent and a decoded factor.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.ConfigBean;
import com.syvetor.basis.componentprovider.syh.ConfigCache;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class EligibilityChecker {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true as soon as either check passes. A null list skips the tier check, and a null
     * rankStats or null ecpmList skips the average check.
     */
    public static boolean isEligible(List<AdPriceEntry> list, RankStats rankStats, String str) {
        ConfigBean config;
        List<String> recentEcpms;
        if (DebugFlags.isDebug()) {
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (list != null) {
                LogUtils.log(TAG, list.toString());
            }
            if (rankStats != null) {
                LogUtils.log(TAG, rankStats.toString());
            }
            LogUtils.log(TAG, str);
        }
        // Without a cached config neither check can run, so the bid is rejected.
        config = ConfigCache.getConfig();
        if (config == null) {
            if (DebugFlags.isDebug()) {
                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.toString());
        if (list != null) {
            long currentVideoCount = config.videoTimes;
            Iterator<AdPriceEntry> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdPriceEntry entry = it.next();
                // Both bounds are inclusive: with videoTimes 5, tiers 0..5 and 5..10 both match,
                // and the earlier one in the list wins.
                if (entry.startVideoTimes <= currentVideoCount && currentVideoCount <= entry.endVideoTimes) {
                    if (DebugFlags.isDebug()) {
                        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.toString());
                    }
                    // A null or non-numeric bid or tier ecpm throws here; it is caught and ends
                    // the tier check without passing.
                    try {
                        // compareTo ignores scale, so a bid of "1.50" against an ecpm of "1.5"
                        // counts as equal and passes.
                        if (new BigDecimal(str).compareTo(new BigDecimal(entry.ecpm)) >= 0) {
                            if (DebugFlags.isDebug()) {
                                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                    // Only the first entry whose range covers the current count is checked
                    break;
                }
            }
        }
        if (DebugFlags.isDebug()) {
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (rankStats != null) {
            String ecpmListStr = config.ecpmList;
            if (ecpmListStr != null) {
                recentEcpms = Arrays.asList(ecpmListStr.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                int maxAllowed = rankStats.recentTimes;
                if (DebugFlags.isDebug()) {
                    LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + recentEcpms.size());
                }
                // With fewer recorded values than recentTimes, the average check is skipped
                // entirely and the bid is rejected.
                if (recentEcpms.size() >= maxAllowed) {
                    if (DebugFlags.isDebug()) {
                        LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Keep only the most recent values
                    int size = recentEcpms.size();
                    if (size > maxAllowed) {
                        // Example: five values with recentTimes 3 keeps indices 2 to 4, the last
                        // three.
                        recentEcpms = recentEcpms.subList(size - maxAllowed, recentEcpms.size());
                    }
                    BigDecimal sum = new BigDecimal(0);
                    Iterator it2 = recentEcpms.iterator();
                    while (it2.hasNext()) {
                        // This summing loop sits outside the try, so a non-numeric ecpmList entry
                        // throws out of isEligible instead of rejecting.
                        sum = sum.add(new BigDecimal((String) it2.next()));
                    }
                    try {
                        // The division keeps the sum's scale: 1.5, 2.25 and 3 sum to 6.75, and
                        // divided by 3 give 2.25. A window of zero values throws
                        // ArithmeticException, which is caught.
                        BigDecimal avg = sum.divide(new BigDecimal(recentEcpms.size()), RoundingMode.HALF_UP);
                        BigDecimal percent = new BigDecimal(rankStats.beyondPercent);
                        // Threshold is avg times beyondPercent times the decoded factor; a
                        // non-numeric percent or factor throws and is caught.
                        BigDecimal threshold = avg.multiply(percent.multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        if (DebugFlags.isDebug()) {
                            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold.toString());
                        }
                        if (new BigDecimal(str).compareTo(threshold) >= 0) {
                            if (DebugFlags.isDebug()) {
                                LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        if (DebugFlags.isDebug()) {
            LogUtils.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when neither check passed or when an error in either was swallowed.
        return false;
    }
}

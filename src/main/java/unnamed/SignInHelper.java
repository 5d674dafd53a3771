/*
 * Decides whether a streak-based sign-in reward may be granted, using counters, a last sign-in
 * date and a JSON rule list kept in the app's PreferenceStore. trySignIn loads that state and
 * picks one rule record by a code fetched through NetworkUtils2. It measures the days since the
 * stored date and, when asked, rewrites the counters before passing the numbers to
 * canGrantStreakReward. That second method is a pure lookup from rule, reward value and the two
 * counts to a yes or no, and any missing, unmatched or failing input ends in false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.net.NetworkUtils2;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.basis.utils.date.DateUtils;
import com.syvetor.vipgift.StringDecoder;

import java.util.Date;
import java.util.List;

public class SignInHelper {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true only when all stored state is present, a record matches and
     * canGrantStreakReward approves; with update false nothing is written and the stored counts
     * are judged as they are.
     */
    public static boolean trySignIn(boolean update) {
        final PreferenceStore preferenceStore = PreferenceStore.getInstance(AppContextHolder.get());
        // The -1 and empty-string defaults mark values never saved, and the guard below treats any
        // one of them as having no sign-in state yet.
        final int lastStreak = preferenceStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        final int lastRepeat = preferenceStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        final String lastSignTime = preferenceStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        final String signRecordList = preferenceStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastStreak + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRepeat + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSignTime);
        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + signRecordList);

        if (TextUtils.isEmpty(lastSignTime) || lastStreak == -1 || lastRepeat == -1 || TextUtils.isEmpty(signRecordList)) {
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        try {
            // A malformed string throws here and lands in the catch below, which also ends in
            // false.
            final List<SignInRecord> signInRecordList = JSON.parseArray(signRecordList, SignInRecord.class);
            if (signInRecordList == null) {
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            // A null or empty code stops the check, because the substring below needs at least one
            // character.
            final String signCode = NetworkUtils2.fetchSignCode(AppContextHolder.get());
            if (TextUtils.isEmpty(signCode)) {
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            // the record is picked by the last character of the code
            final String todaySignCode = signCode.substring(signCode.length() - 1);

            Integer rule = null;
            Integer coin = null;
            // Only the first record whose key matches is used; later records with the same key are
            // never read.
            for (SignInRecord record : signInRecordList) {
                if (todaySignCode.equals(record.key)) {
                    rule = record.streak;
                    coin = record.reward;

                    LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + record.key
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + rule
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + coin);
                    break;
                }
            }

            // Both stay null when no key matched; they are also null if the matched record itself
            // held nulls.
            if (rule == null || coin == null) {
                return false;
            }

            String curDate = DateUtils.format(new Date());
            // A result of -1 is treated as a failed date comparison and stops the check before any
            // counter is written.
            int dayDiff = DateUtils.daysBetween(curDate, lastSignTime);
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + curDate
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastSignTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + dayDiff);

            if (dayDiff == -1) {
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }

            int newStreak = lastStreak;
            int newRepeat = lastRepeat;
            if (update) {
                // When dayDiff + 1 equals the stored streak, the streak is kept and only the
                // repeat count grows: lastStreak 3, dayDiff 2 and repeat 2 give repeat 3. With
                // dayDiff 0 instead, 1 differs from 3, so dayDiff + 1 is written, the streak
                // becomes 1 and the repeat count restarts at 1.
                if (dayDiff + 1 == lastStreak) {
                    newRepeat++;
                } else {
                    preferenceStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), dayDiff + 1);

                    newStreak = dayDiff + 1;
                    newRepeat = 1;
                }

                // Written in both branches, so the repeat count is saved whether it was
                // incremented or reset.
                preferenceStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), newRepeat);
                preferenceStore.apply();

                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newRepeat
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + newStreak);
            }

            // Without update, newStreak and newRepeat still hold the stored values, so the
            // decision reflects the last saved state.
            boolean can = canGrantStreakReward(rule, coin, newStreak, newRepeat);

            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + can);
            return can;
        } catch (Exception e) {
            // Exceptions from parsing, fetching the code or date handling are only printed;
            // execution then falls through to return false.
            e.printStackTrace();
        }

        return false;
    }

    // Checks the streak and repeat counts against the combination of rule and reward type.
    public static boolean canGrantStreakReward(int rule, int coin, int newStreak, int newRepeat) {
        // rule picks the streak test (0 needs newStreak above 1, 1 needs exactly 1, 2 accepts any)
        // and coin picks the repeat test (0 needs newRepeat above 1, 1 needs exactly 1, 2 accepts
        // any); both tests must pass. Example: rule 1, coin 0, streak 1 and repeat 3 pass both
        // tests and give true.
        boolean can = false;
        {
            if (rule == 0 && coin == 0) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (newStreak > 1 && newRepeat > 1) {
                    can = true;
                }

                return can;
            }

            if (rule == 0 && coin == 1) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A repeat count of 0 or below fails here and in the coin 0 branches alike, so
                // only coin 2 accepts it.
                if (newStreak > 1 && newRepeat == 1) {
                    can = true;
                }

                return can;
            }

            if (rule == 0 && coin == 2) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (newStreak > 1) {
                    can = true;
                }

                return can;
            }

            if (rule == 1 && coin == 0) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (newStreak == 1 && newRepeat > 1) {
                    can = true;
                }

                return can;
            }

            if (rule == 1 && coin == 1) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (newStreak == 1 && newRepeat == 1) {
                    can = true;
                }

                return can;
            }

            if (rule == 1 && coin == 2) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (newStreak == 1) {
                    can = true;
                }

                return can;
            }

            if (rule == 2 && coin == 0) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (newRepeat > 1) {
                    can = true;
                }

                return can;
            }

            if (rule == 2 && coin == 1) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (newRepeat == 1) {
                    can = true;
                }

                return can;
            }

            // Neither value imposes a condition, so this pair returns true for any counts,
            // including negative ones.
            if (rule == 2 && coin == 2) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                can = true;
                return can;
            }
        }

        // Reached only when rule or coin lies outside 0 to 2, so every such pair returns false.
        return can;
    }
}

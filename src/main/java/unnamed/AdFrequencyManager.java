/*
 * Decides whether an ad placement may be shown, using rules that arrive as a JSON array, are held
 * in memory keyed by placement and are persisted to MMKV. updateRules parses new JSON into the
 * in-memory map right away and writes the raw text to storage on a background executor; getRuleMap
 * reloads from storage when no map is held yet. Only rules with a user group accepted by
 * CheckCodeUtils.containsCode are kept. canShowAd finds a placement's rule and allows the ad only
 * while the account is younger than the rule's day limit and the daily use count stays within its
 * cap.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.UserInfo;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.MmkvManager;
import com.syvetor.basis.utils.TimeUtils;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared instance is reached through getInstance, and the constructor is private.
 */
public class AdFrequencyManager {

    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFrequencyManager.class.getSimpleName();
    /**
     * Null until a parse gets far enough to build a map; while it stays null, getRuleMap reads
     * storage again on every call.
     */
    private Map<String, FrequencyRule> ruleMap = null;
    /**
     * Named MMKV store that keeps the raw rule JSON under storageKey.
     */
    private final MMKV storage = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Keeps the unparsed JSON so the rules survive restarts; a storage error is ignored and the
     * previously stored value stays.
     */
    private void saveRules(String jsonData) {
        try {
            storage.encode(storageKey, jsonData);
        } catch (Exception e) {
        }
    }

    public static AdFrequencyManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Storage is read only while ruleMap is null, and a missing stored value yields the default.
     * Once a map exists, later storage writes are not reread here, because updateRules refreshes
     * memory directly.
     */
    private Map<String, FrequencyRule> getRuleMap() {
        if (ruleMap == null) {
            String rules = storage.decodeString(storageKey, "");
            parseRules(rules);
        }
        return ruleMap;
    }

    private void parseRules(String data) {
        if (data != null) {
            // If parsing throws before the new map is created, ruleMap keeps its previous value.
            try {
                List<FrequencyRule> rules = JSON.parseArray(data, FrequencyRule.class);
                if (rules != null) {
                    // A new map replaces the old one, so placements absent from the latest data
                    // are dropped; the map is assigned before it is filled.
                    ruleMap = new HashMap<>();

                    for (FrequencyRule rule : rules) {
                        String[] groups = rule.getUserGroups();
                        // A rule is kept if any one of its groups passes containsCode; a later
                        // rule for the same placement overwrites an earlier one.
                        for (String group : groups) {
                            if (CheckCodeUtils.containsCode(group)) {
                                ruleMap.put(rule.adPlacement, rule);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public boolean canShowAd(String adPosition) {
        String str = logTag;
        LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null map means no rules could be loaded, and the ad is refused; an empty map, an
        // unknown placement and a null rule are refused the same way below.
        Map<String, FrequencyRule> ruleMap = getRuleMap();
        if (ruleMap == null) {
            LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        if (!ruleMap.isEmpty()) {
            if (ruleMap.containsKey(adPosition)) {
                FrequencyRule rule = ruleMap.get(adPosition);
                if (rule != null) {
                    LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // dayAndTimes holds the day limit and the daily count limit (-1 means unlimited)
                    String dayAndTimes = rule.dayAndTimes;
                    try {
                        // Example: if the split yields 7 and 3, the ad is allowed only within the
                        // first 7 days and while the daily count is at most 3. A missing second
                        // part or non-numeric text throws, and the catch refuses the ad.
                        String[] parts = dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int requiredDays = Integer.parseInt(parts[0]);
                        int maxAmount = Integer.parseInt(parts[1]);
                        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + requiredDays);
                        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxAmount);
                        UserInfo userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
                        long lpTime = System.currentTimeMillis();
                        // Without user info both ends of the day gap are the current time, so the
                        // gap is measured from now.
                        long lastVipTime = lpTime;
                        if (userInfo != null) {
                            lastVipTime = userInfo.createTime;
                        }
                        long daysDiff = TimeUtils.getDaysBetween(lastVipTime, System.currentTimeMillis());
                        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Trace: with requiredDays 7, an account 2 days old goes on to the count
                        // check, while at 7 days or more the ad is refused whatever the count.
                        if (daysDiff < requiredDays) {
                            LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysDiff);
                            // A cap of -1 skips the daily count entirely.
                            if (maxAmount == -1) {
                                LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxAmount);
                                LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return true;
                            }
                            long currentUseCountDaily = ConfigManager.getDailyUseCount();
                            LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUseCountDaily + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The cap is inclusive: with maxAmount 3, counts 0 to 3 allow the ad
                            // and 4 refuses it.
                            if (currentUseCountDaily <= maxAmount) {
                                LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxAmount);
                                LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return true;
                            }
                            LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysDiff);
                            LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return false;
                        }
                        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysDiff);
                        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    } catch (Exception e) {
                        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
                        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                }
                LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.log(str, adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.log(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Null or empty input is ignored. Parsing runs on the calling thread so canShowAd sees the new
     * rules at once, and the raw text is then stored in the background whether or not parsing
     * succeeded.
     */
    public void updateRules(String jsonData) {
        if (!TextUtils.isEmpty(jsonData)) {
            parseRules(jsonData);
            BackgroundExecutor2.getInstance().execute(() -> saveRules(jsonData));
        }
    }

    private AdFrequencyManager() {
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * guarantees a single instance without locking.
     */
    private static final class InstanceHolder {
        private static final AdFrequencyManager INSTANCE = new AdFrequencyManager();
    }

    /**
     * Rule record filled by fastjson; each JSONField name gives the JSON key its field is read
     * from.
     */
    public static class FrequencyRule {
        @JSONField(name = "adPlacement"
        )
        public String adPlacement;
        @JSONField(name = "dayAndTimes"
        )
        public String dayAndTimes;
        @JSONField(name = "userGroup"
        )
        public String userGroup;

        /**
         * Splits the stored group text into separate entries, or returns null when userGroup is
         * absent.
         */
        public String[] getUserGroups() {
            String value = this.userGroup;
            if (value != null) {
                String[] items = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return items;
            } else {
                return null;
            }
        }
    }
}

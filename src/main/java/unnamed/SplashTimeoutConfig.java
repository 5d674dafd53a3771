/*
 * Singleton that works out a splash timeout for the current user from a JSON array of
 * FirstSplashTimeoutBean entries, kept in memory and persisted to MMKV. getTimeout picks the entry
 * whose userGroup equals CheckCodeUtils.computeSeedCode and caches the result, so calling
 * setCachedJson later does not change a timeout that has already been computed.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashTimeoutConfig {
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final SplashTimeoutConfig INSTANCE = InstanceHolder.INSTANCE;
    private final int emptyValue = -2;
    private final MMKV mmkv;
    private String cachedJson;
    /**
     * A value of -1 means not yet computed, and emptyValue (-2) means computed with no matching
     * entry, which hasTimeout reports as false.
     */
    private int cachedTimeout = -1;

    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 判断用户组是否在配置中
     * @param userGroups 用户组列表
     * @return 是否在配置中
     */
    private boolean isUserGroupListed(String userGroups) {
        if (TextUtils.isEmpty(userGroups)) {
            return false;
        }

        // 计算当前用户分组
        String currentUserGroup = String.valueOf(CheckCodeUtils.computeSeedCode());

        // 分割配置的用户组并检查是否匹配
        try {
            String[] groups = userGroups.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String group : groups) {
                if (currentUserGroup.equals(group)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // 忽略解析异常
        }
        return false;
    }

    public void setCachedJson(String json) {
        // Empty input is ignored, keeping the earlier JSON both in memory and in MMKV.
        if (!TextUtils.isEmpty(json)) {
            this.cachedJson = json;
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }
    }

    public boolean hasTimeout() {
        return getTimeout() != emptyValue;
    }

    public int getTimeout() {
        // Only getTimeout assigns this value and never resets it, so the first result lasts for
        // the life of the instance.
        if (cachedTimeout != -1) {
            return cachedTimeout;
        }

        if (TextUtils.isEmpty(cachedJson)) {
            // Falls back to the persisted copy when nothing has been set in memory.
            cachedJson = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (TextUtils.isEmpty(cachedJson)) {
            cachedTimeout = emptyValue;
        } else {
            List<FirstSplashTimeoutBean> timeoutBeans = null;
            try {
                // Malformed JSON leaves timeoutBeans null, which ends up as emptyValue.
                timeoutBeans = JSON.parseArray(cachedJson, FirstSplashTimeoutBean.class);
            } catch (Exception e) {

            }

            if (timeoutBeans != null) {
                int seedCode = CheckCodeUtils.computeSeedCode();

                for (FirstSplashTimeoutBean bean : timeoutBeans) {
                    // The first matching group wins, and a match without a timeout yields 5. For
                    // example, seed 3 with [{userGroup:3}] gives 5.
                    if (bean.userGroup != null && bean.userGroup == seedCode) {
                        cachedTimeout = bean.timeout == null ? 5 : bean.timeout;
                        break;
                    }
                }
            }
        }

        // Reached when the JSON is present but no entry matches the seed code.
        if (cachedTimeout == -1) {
            cachedTimeout = emptyValue;
        }
        return cachedTimeout;
    }


    private SplashTimeoutConfig() {
        mmkv = MMKV.defaultMMKV();
    }

    private static class InstanceHolder {
        private static final SplashTimeoutConfig INSTANCE = new SplashTimeoutConfig();
    }
}

/*
 * Declares a contract for logging statistics events and errors and for looking up feature flags,
 * with one decoded configuration key.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface StatsReporter {
    String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 记录统计事件
     */
    void logEvent(String category, String action, String label, int value, String extra);

    /**
     * 记录错误日志
     */
    void logError(String module, String sub_module, String data);

    /**
     * 根据flag获取对应的功能开关
     */
    int queryFlag(String flag, String key, String debugKey, boolean reverse, boolean defaultVal);
}

/*
 * Holds a ranking summary read from JSON by fastjson, with each field bound to its JSON key
 * through JSONField.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class RankStats {
    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @JSONField(name = "recentTimes")
    public int recentTimes;

    @Override
    public String toString() {
        // beyondPercent is a String, so a missing JSON value prints as null.
        return com.syvetor.vipgift.StringDecoder.decode(
                new byte[]{}, new byte[]{}) + recentTimes
                + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}) + beyondPercent + '\'' +
                '}';
    }
}

/*
 * Holds one ecpm price tier for an inclusive range of video counts, with fields mapped to JSON
 * keys by fastjson; EligibilityChecker uses it when the config's videoTimes lies within the range.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

public class AdPriceEntry {
    @JSONField(name="endVideoTimes")
    public long endVideoTimes;
    @JSONField(name="ecpm")
    public String ecpm;
    @JSONField(name="startVideoTimes")
    public long startVideoTimes;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.startVideoTimes + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endVideoTimes + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ecpm + "'}";
    }


}

/*
 * Holds an experiment-match result read from JSON by fastjson, whose JSONField names bind the keys
 * isMatch, owner and testName to the public fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

public class TestMatchInfo {

        // 是否命中实验
       @JSONField(name = "isMatch")
       public int isMatch;


        // 实验组
       @JSONField(name = "owner")
       public String owner;

        // 实验名称
       @JSONField(name = "testName")
       public String testName;


    @Override
    public String toString() {
        // Joins StringDecoder pieces with each field, wraps owner and testName in single quotes,
        // and ends with a closing brace.
        return StringDecoder.decode(new byte[]{}
                , new byte[]{}) + isMatch +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + owner + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + testName + '\'' +
                '}';
    }
}

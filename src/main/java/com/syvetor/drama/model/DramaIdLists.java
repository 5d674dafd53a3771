package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * Drama ids of the first and the second list.
 */
public class DramaIdLists {
    @JSONField(name = "firstIds")
    public List<String> firstIds;
    @JSONField(name = "secondIds")
    public List<String> secondIds;
}

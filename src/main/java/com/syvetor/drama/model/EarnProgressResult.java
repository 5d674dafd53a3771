package com.syvetor.drama.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.drama.datacenter.DramaItem;

/**
 * Earn progress of an episode: the progress red packet and the radar red packet.
 */
public class EarnProgressResult {
    @JSONField(name = "progressRedpack")
    public ProgressRedpackBean progressRedpack;
    @JSONField(name = "radarRedpack")
    public RadarRedpackBean radarRedpack;
    /** The drama the answer belongs to, set by the caller, not parsed */
    @JSONField(serialize = false, deserialize = false)
    public DramaItem dramaItem;
}

package com.telmeno.core.adcore.ad.data;

import java.util.List;

/** Ad pools grouped by ECPM level (high, middle, low, fallback). */
public class HighEcpmPositionConfigBean {
    public List<PositionConfigBean> highPositions;
    public List<PositionConfigBean> midPositions;
    public List<PositionConfigBean> lowPositions;
    public List<PositionConfigBean> fallbackPositions;
}

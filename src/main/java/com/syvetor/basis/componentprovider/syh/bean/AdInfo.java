package com.syvetor.basis.componentprovider.syh.bean;

/**
 * Facts about a loaded ad: its network, price, position and type.
 */
public class AdInfo {
    public String adSource;
    public double ecpm;
    public String adPositionId;
    public String adType;

    /** The facts as one line of text, for logs. */
    public String describe() {
        return adSource + ' ' + ecpm + ' ' + adPositionId + ' ' + adType;
    }
}

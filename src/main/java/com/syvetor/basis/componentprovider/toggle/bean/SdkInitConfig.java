package com.syvetor.basis.componentprovider.toggle.bean;

/**
 * Values the ad SDK's init parameters are built from.
 */
public class SdkInitConfig {
    public String productId;
    public String extraValue;
    public boolean interceptEnabled;
    public ToggleState logToggles;
}

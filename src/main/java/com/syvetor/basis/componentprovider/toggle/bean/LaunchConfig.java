package com.syvetor.basis.componentprovider.toggle.bean;

/**
 * Start settings handed to the ad provider: the host's main activity.
 */
public class LaunchConfig {
    public Class<?> mainActivityClass;
}

package com.telmeno.core.adcore.ad.source;

import android.content.Context;

import com.telmeno.core.adcore.core.AdConfig;

/** One ad network: its type name and whether its SDK has been initialised. */
public abstract class AdSource {
    private volatile boolean ready;
    private volatile boolean personalEnabled = true;

    /** The network's name, the key loaders and configs use for it. */
    public abstract String getSourceType();

    /** Initialises the network's SDK; subclasses do their SDK's init and call super. */
    public void init(Context context, AdConfig config) {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /** Whether the SDK reports its init result later through a callback (then init is not repeated). */
    public boolean isSupportAsynCallback() {
        return false;
    }

    /** Switches personalised ads on or off. */
    public void personalEnable(boolean enabled) {
        personalEnabled = enabled;
    }

    protected boolean isPersonalEnabled() {
        return personalEnabled;
    }
}

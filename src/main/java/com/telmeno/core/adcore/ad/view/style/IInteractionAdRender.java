package com.telmeno.core.adcore.ad.view.style;

import android.widget.TextView;

/** An interstitial layout with a countdown. */
public interface IInteractionAdRender extends INativeAdRender {
    TextView getCountdownTV();

    void renderCountdownTime(int totalTimeSec);
}

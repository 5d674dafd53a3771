/*
 * Stand-in for the Kuaishou content SDK's KsTubePage (com.kwad.sdk.api), which no registry serves: the short-drama
 * ("tube") channel. It answers from the stand-in's built-in TubeCatalogue, on the main Looper. getFragment() lists
 * the dramas as text; a tap hands the drama to the PageInteractListener (the app opens its own play page).
 * Only the members the app calls, plus PageInteractListener, the type setPageInteractListener takes.
 */
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.TubeCatalogue;
import com.kwad.sdk.api.tube.TubeTextFragment;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

public class KsTubePage {

    /** What the tube page tells the app. */
    public interface PageInteractListener {
        /** The user picked a drama on the tube page. */
        void onTubeClick(KSTubeChannelData tube);
    }

    private final KSTubeParam param;
    private final TubeTextFragment fragment = new TubeTextFragment();
    private PageInteractListener interactListener;

    KsTubePage(KSTubeParam param) {
        this.param = param == null ? KSTubeParam.obtain() : param;
        fragment.setHost(new TubeTextFragment.Host() {
            @Override
            public List<String> lines() {
                List<String> lines = new ArrayList<>();
                for (KSTubeChannelData tube : TubeCatalogue.page(1, TubeCatalogue.size(), KsTubePage.this.param)) {
                    lines.add(tube.tubeName + " · " + tube.totalEpisodeCount + " episodes");
                }
                return lines;
            }

            @Override
            public void onLineClick(int index) {
                if (interactListener != null) {
                    interactListener.onTubeClick(TubeCatalogue.get(index, KsTubePage.this.param));
                }
            }

            @Override
            public void onResumed() {
            }

            @Override
            public void onPaused() {
            }
        });
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setPageInteractListener(PageInteractListener listener) {
        interactListener = listener;
    }

    /** Page `page` (1-based) of `size` dramas; past the end the list is empty. */
    public void requestTube(int page, int size, KSTubeLoadListener listener) {
        List<KSTubeChannelData> list = TubeCatalogue.page(page, size, param);
        KsStandIn.post(() -> listener.onSuccess(new KSTubeResult(list)));
    }

    public void requestTube(List<Long> tubeIds, KSTubeLoadListener listener) {
        List<KSTubeChannelData> list = TubeCatalogue.byIds(tubeIds, param);
        KsStandIn.post(() -> listener.onSuccess(new KSTubeResult(list)));
    }

    /** The play page of one drama; null without a drama. */
    public KsContentPage loadTubeContentPage(KSTubeChannelData tube) {
        return tube == null ? null : new KsContentPage(tube);
    }
}

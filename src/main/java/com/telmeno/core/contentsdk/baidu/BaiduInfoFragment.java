/*
 * Shows a Baidu content feed inside a fragment. loadInfo stores the request info, and onCreateView
 * builds a FrameLayout host; whichever runs second (or loadInfo again once the host exists) calls
 * nativeLoadInfo. nativeLoadInfo takes a ContentConfig from the fragment arguments or fetches it
 * over the network, then loadInfoView builds one BaiduCpuAdWrapper and adds its view to the host.
 * Pause, resume, destroy and back-key events go to the wrapper once it exists. The wrapper reports
 * loading and error state back through this fragment, which passes it on to the indicator given to
 * setLoading.
 */
package com.telmeno.core.contentsdk.baidu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AdViewHolder;
import com.telmeno.core.contentsdk.base.LoadingIndicator;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.network.ContentNetworkController;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import unnamed.EventReporter;

/**
 * Acts both as the outer panel and as the LoadingIndicator handed to the wrapper, so wrapper state
 * changes reach the outer indicator through changeLoading and changeError.
 */
public final class BaiduInfoFragment extends Fragment
implements AdViewHolder, LoadingIndicator, BaiduContentPanel {
    /**
     * Created at most once, by the first loadInfoView call, and reused afterwards; it stays null
     * until a config is resolved, so every method that forwards to it checks for null first.
     */
    private BaiduCpuAdWrapper mAdLayout;
    /**
     * Kept so that onCreateView can start the load when the info arrived before the view was
     * created.
     */
    private ContentInfo2 mParams;
    /**
     * Set only in onCreateView; nativeLoadInfo and loadInfoView use its context and add children
     * to it, so they must not run while it is null.
     */
    private ViewGroup mContentView;

    /**
     * Replaced on every loadInfoView call and attached to the event sent from requestData.
     */
    private ContentConfig mConfig;
    /**
     * Filled from the fragment arguments when present, otherwise derived from the config in
     * loadInfoView.
     */
    private String mChannel;

    /**
     * The outer indicator; the wrapper never sees it directly, only this fragment.
     */
    private LoadingIndicator mPluginViewState;

    @Override
    public CpuAdView getContentView() {
        // The start time and the finally block appear in every method here: the elapsed
        // milliseconds are printed only when they exceed the fixed threshold, and the try block's
        // result or exception passes through unchanged.
        long startTime = System.currentTimeMillis();
        try {
            // Returns null until a config has been resolved and the wrapper built.
            return mAdLayout == null ? null : mAdLayout.getCpuAdView();
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void loadInfo(ContentInfo2 layout) {
        long startTime = System.currentTimeMillis();
        try {
            this.mParams = layout;
            // The load waits for the host view; if it does not exist yet, the stored info is
            // picked up by onCreateView.
            if (mContentView != null && layout != null) {
                nativeLoadInfo(layout);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        long startTime = System.currentTimeMillis();
        try {
            // A new host is made each time the view is created, so a load started here adds its ad
            // view to this fresh container.
            mContentView = new FrameLayout(inflater.getContext());
            if (null != mParams) {
                nativeLoadInfo(mParams);
            }
            return mContentView;
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onDestroy() {
        long startTime = System.currentTimeMillis();
        try {
            if (mAdLayout != null) {
                // The wrapper is released before the fragment's own teardown runs.
                mAdLayout.onDestroy();
            }
            super.onDestroy();
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long startTime = System.currentTimeMillis();
        try {
            // True only when the wrapper exists and consumed the key, so with no wrapper the
            // caller still handles back itself.
            return mAdLayout != null && mAdLayout.onKeyBackDown(keyCode, event);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        long startTime = System.currentTimeMillis();
        try {
            super.onPause();
            if (mAdLayout != null) {
                mAdLayout.onPause();
            }
            // Tracking runs after both the fragment and the wrapper have paused.
            FragmentTrackHelper.trackFragmentPause(this);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        long startTime = System.currentTimeMillis();
        try {
            super.onResume();
            if (mAdLayout != null) {
                mAdLayout.onResume();
            }
            FragmentTrackHelper.trackFragmentResume(this);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void requestData() {
        long startTime = System.currentTimeMillis();
        try {
            if (mAdLayout != null) {
                // Refreshing and the event report happen only once the wrapper exists; before that
                // the call does nothing.
                mAdLayout.refreshAd();
                EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .withContent(mConfig)
                    .send();
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setLoading(LoadingIndicator state) {
        long startTime = System.currentTimeMillis();
        try {
            // Stored first so that a wrapper built later still reports to this indicator.
            mPluginViewState = state;
            if (mAdLayout != null) {
                // Registers the fragment, not the given state, so wrapper updates pass through the
                // relays below.
                mAdLayout.setLoading(this);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void changeLoading(int loading) {
        long startTime = System.currentTimeMillis();
        try {
            if (mPluginViewState != null) {
                // With no indicator set, the update is dropped.
                mPluginViewState.changeLoading(loading);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void changeError(int error) {
        long startTime = System.currentTimeMillis();
        try {
            if (mPluginViewState != null) {
                // Same relay as changeLoading, for error codes.
                mPluginViewState.changeError(error);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        long startTime = System.currentTimeMillis();
        try {
            super.onHiddenChanged(hidden);
            // The hidden state is passed to the analytics helper only after the fragment has
            // handled it.
            FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        try {
            super.onViewCreated(view, savedInstanceState);
            // The analytics helper is told about the new view after the fragment's own handling.
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        long startTime = System.currentTimeMillis();
        try {
            super.setUserVisibleHint(isVisibleToUser);
            // The visibility hint reaches the analytics helper after the fragment has recorded it.
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void nativeLoadInfo(@NonNull final ContentInfo2 layout) {
        long startTime = System.currentTimeMillis();
        try {
            // A config and channel passed as arguments win over a network fetch.
            Bundle args = getArguments();
            ContentConfig config = null;
            if (args != null) {
                config = (ContentConfig) args.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mChannel = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (null == config) {
                // This path is asynchronous: loadInfoView runs later, on the response, and uses
                // the host view's context, which exists because both callers check it.
                ContentNetworkController networkController = new ContentNetworkController(mContentView.getContext());
                networkController
                        .getContentConfig(layout.getKey())
                        .setSuccessListener(new Response.Listener<ContentConfig>() {
                            @Override
                            public void onResponse(ContentConfig config) {
                                long startTime = System.currentTimeMillis();
                                try {
                                    loadInfoView(layout, config);
                                } finally {
                                    long endTime = System.currentTimeMillis();
                                    long costTime = endTime - startTime;
                                    if (costTime > 1697798501759L){
                                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }
                        })
                        .setErrorListener(new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                long startTime = System.currentTimeMillis();
                                try {
                                    // The loading indicator gets error code 0, then the layout's
                                    // listener, if any, gets the error message.
                                    changeError(0);
                                    com.telmeno.core.contentsdk.base.ContentListener listener = layout.getLayout();
                                    if (null != listener) {
                                        listener.onLoadedError(error.getMessage());
                                    }
                                } finally {
                                    long endTime = System.currentTimeMillis();
                                    long costTime = endTime - startTime;
                                    if (costTime > 1697798501759L){
                                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                }
                            }
                        })
                        .requestAfterLogin();
            } else {
                loadInfoView(layout, config);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void loadInfoView(ContentInfo2 layout, ContentConfig config) {
        long startTime = System.currentTimeMillis();
        try {
            // The config is updated even when the wrapper already exists, but the wrapper keeps
            // the request factory built with the first config.
            this.mConfig = config;
            if (mAdLayout == null) {
                // A channel from the arguments is kept; otherwise it becomes the config's channel
                // id as text, e.g. id 1022 gives "1022", and a null config leaves it null.
                if (TextUtils.isEmpty(mChannel)) {
                    mChannel = config == null ? null : String.valueOf(config.getChannelId());
                }
                mAdLayout = new BaiduCpuAdWrapper(new BaiduAdRequestFactory(layout, this.mConfig, mChannel));
            }

            // Each call creates a new view and adds it, so repeated loads add another child to the
            // host.
            View baiduView = mAdLayout.createView(mContentView.getContext());
            if (mAdLayout != null) {
                mAdLayout.setLoading(BaiduInfoFragment.this);
            } else {
                changeLoading(4);
            }

            // -1 for width and height is MATCH_PARENT, so the view fills the host.
            mContentView.addView(baiduView, -1, -1);
        } finally {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1697798501759L){
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}

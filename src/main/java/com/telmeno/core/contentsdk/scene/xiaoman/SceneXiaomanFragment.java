/*
 * Shows a content scene inside a host screen. The scene's SceneConfig comes from either of two
 * sources: a scene id in the arguments, fetched through SceneNetworkController, or a SceneConfig
 * passed in the arguments directly. Either way the config reaches onResponse, which asks the
 * IXiaomanSceneModule from ModuleRegistry for an inner fragment and puts it in the content
 * container. Until that inner fragment exists, the listener and loading indicator given to this
 * fragment are kept in fields; they are applied when it is created, and later calls are forwarded
 * to it. A config that arrives before the fragment is attached is held in mSceneConfig and added
 * from onAttach.
 */
package com.telmeno.core.contentsdk.scene.xiaoman;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ToastUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.CommonErrorView;
import com.telmeno.core.adcore.base.views.base.BaseFragment;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.LoadingIndicator;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.contentsdk.base.module.IXiaomanSceneModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.SceneNetworkController;
import com.telmeno.core.contentsdk.base.scene.xiaoman.ActivityCallback;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

import unnamed.EventReporter;
import unnamed.ViewVisibilityUtils;

public final class SceneXiaomanFragment extends BaseFragment implements Response.Listener, Response.ErrorListener, LoadingIndicator, XiaomanFragment, ActivityCallback {

    /**
     * This fragment's own loading view, used by changeLoading and changeError only when no
     * external LoadingIndicator is set.
     */
    private View mLayoutLoading;
    private CommonErrorView mLayoutError;

    /**
     * External indicator from setLoading; when non-null, changeLoading and changeError forward to
     * it instead of touching this fragment's own views.
     */
    private LoadingIndicator mStateView;

    /**
     * Inner fragment built by addNativeFragment; stays null until a config has been applied, and
     * destroy sets it back to null.
     */
    private XiaomanFragment mFragmentProxy;
    /**
     * Kept so that an inner fragment created after setExtraFunction still receives the listener in
     * addNativeFragment.
     */
    private ActivityCallback mListener;
    /**
     * Created lazily on the first loadData call and reused by later retries.
     */
    private SceneNetworkController mController;
    private String mSceneId;
    /**
     * Holds a config received while the fragment had no host; onAttach consumes it and clears it.
     */
    private SceneConfig mSceneConfig;

    @Override
    protected int getLayoutId() {
        long l = System.currentTimeMillis();
        int layoutId = R.layout.content_sdk_fragment_scene_xiaoman;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return layoutId;
    }

    @Override
    protected void initData() {
        long l = System.currentTimeMillis();
        Bundle b = getArguments();
        if (b == null) {
        } else if (b.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            mSceneId = b.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
            loadData();
        } else if (b.containsKey(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            Serializable serializable = b.getSerializable(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (serializable instanceof SceneConfig) {
                onResponse((SceneConfig) serializable);
            }
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    protected void initView() {
        long l = System.currentTimeMillis();
        mLayoutLoading = findViewById(R.id.content_sdk_scene_xiaoman_layout_loading);
        mLayoutError = (CommonErrorView) findViewById(R.id.content_sdk_scene_xiaoman_layout_error);

        // Retry repeats loadData with the same mSceneId, so an empty id fails again straight into
        // the error view.
        mLayoutError.setRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long l = System.currentTimeMillis();
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                long l2 = System.currentTimeMillis();
                if (l2 - l > 1697798495442L) {
                    System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
            }
        });
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        long l = System.currentTimeMillis();
        super.onAttach(context);

        // Applies a config that onResponse had to defer, then clears it so the inner fragment is
        // added only once.
        if (mSceneConfig != null) {
            addNativeFragment(mSceneConfig);
            mSceneConfig = null;
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        long l = System.currentTimeMillis();
        // The inner fragment is released before the superclass tears down this fragment.
        destroy();
        super.onDestroy();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public Fragment getNativeFragment() {
        long l = System.currentTimeMillis();
        // Returns itself, so a host that works through the XiaomanFragment interface can embed
        // this wrapper directly.
        SceneXiaomanFragment s = this;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return s;
    }

    @Override
    public void setExtraFunction(ActivityCallback l) {
        long l2 = System.currentTimeMillis();
        mListener = l;
        // Forwarded only if the inner fragment already exists; otherwise addNativeFragment applies
        // mListener when it creates one.
        if (mFragmentProxy != null) {
            mFragmentProxy.setExtraFunction(mListener);
        }
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1697798495442L) {
            System.out.println((l3 - l2) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean backPressed() {
        long l = System.currentTimeMillis();
        // With no inner fragment the back press is reported as not handled.
        boolean z = mFragmentProxy != null && mFragmentProxy.backPressed();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return z;
    }

    @Override
    public void onFinishActivity() {
        long l = System.currentTimeMillis();
        // Relays the inner fragment's callback to the outer listener; it is dropped silently when
        // none was set.
        if (mListener != null) {
            mListener.onFinishActivity();
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        long l = System.currentTimeMillis();
        if (mListener != null) {
            mListener.onReceivedTitle(title);
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void setLoading(LoadingIndicator stateView) {
        long l = System.currentTimeMillis();
        mStateView = stateView;
        if (mFragmentProxy != null) {
            mFragmentProxy.setLoading(mStateView);
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void changeLoading(int state) {
        long l = System.currentTimeMillis();
        // An external indicator takes over entirely, so the local views are left untouched.
        if (mStateView != null) {
            mStateView.changeLoading(state);
            long l2 = System.currentTimeMillis();
            if (l2 - l > 1697798495442L) {
                System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // Only state 0 shows the loading view; any other value hides it. The error view is always
        // hidden, so changeLoading(1) leaves both views hidden.
        if (state == 0) {
            ViewVisibilityUtils.show(mLayoutLoading);
        } else {
            ViewVisibilityUtils.hide(mLayoutLoading);
        }
        ViewVisibilityUtils.hide(mLayoutError);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void changeError(int state) {
        long l = System.currentTimeMillis();
        if (mStateView != null) {
            mStateView.changeError(state);
            long l2 = System.currentTimeMillis();
            if (l2 - l > 1697798495442L) {
                System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // Mirrors changeLoading: state 0 shows the error view, any other value hides it, and the
        // loading view is always hidden so the two never show together.
        if (state == 0) {
            ViewVisibilityUtils.show(mLayoutError);
        } else {
            ViewVisibilityUtils.hide(mLayoutError);
        }
        ViewVisibilityUtils.hide(mLayoutLoading);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long l = System.currentTimeMillis();
        // Clearing the field makes a second destroy call, for example from onDestroy after an
        // explicit destroy, do nothing.
        if (mFragmentProxy != null) {
            mFragmentProxy.destroy();
            mFragmentProxy = null;
        }
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onResponse(Object r) {
        long l = System.currentTimeMillis();
        // Volley success callback from the request in loadData; the cast throws ClassCastException
        // if the response is not a SceneConfig.
        onResponse((SceneConfig) r);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void onResponse(SceneConfig config) {
        long l = System.currentTimeMillis();
        // With no host, requireActivity in addNativeFragment would throw IllegalStateException, so
        // the config is kept until onAttach.
        if (getHost() == null) {
            mSceneConfig = config;
            long l2 = System.currentTimeMillis();
            if (l2 - l > 1697798495442L) {
                System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // Any earlier deferred config is dropped because this newer one is applied right away.
        mSceneConfig = null;
        addNativeFragment(config);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        long l = System.currentTimeMillis();
        // Shows a fixed message when the error object is null and its own message otherwise, then
        // switches to the error view with its retry button.
        ToastUtils.showShort(volleyError == null ? StringDecoder.decode(new byte[]{},new byte[]{}) : volleyError.getMessage());
        changeError(0);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void addNativeFragment(SceneConfig config) {
        long l = System.currentTimeMillis();
        // The module builds the inner fragment from the config's placeId, adId and adInsertId,
        // using the attached activity.
        IXiaomanSceneModule module = ModuleRegistry.getModule(IXiaomanSceneModule.class);
        mFragmentProxy = module.loadFragment(this.requireActivity(), config.placeId, config.adId, config.adInsertId);
        if (mListener != null) {
            mFragmentProxy.setExtraFunction(mListener);
        }
        // The inner fragment reports loading to the external indicator if one was set; otherwise
        // it reports to this fragment, which then drives its own loading and error views.
        mFragmentProxy.setLoading(mStateView == null ? this : mStateView);
        // replace swaps out any earlier inner fragment instead of stacking a second one, and
        // commitAllowingStateLoss lets a response that arrives after the state was saved still
        // commit instead of throwing.
        this.getChildFragmentManager().beginTransaction()
                .replace(R.id.content_sdk_scene_xiaoman_layout_content, mFragmentProxy.getNativeFragment())
                .commitAllowingStateLoss();
        // Sends one event carrying the scene config each time an inner fragment is added.
        EventReporter.create(StringDecoder.decode(new byte[]{},new byte[]{}))
                .withScene(config)
                .send();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void loadData() {
        long l = System.currentTimeMillis();
        // A null or empty id never reaches the network; an error toast and the error view are
        // shown instead.
        if (TextUtils.isEmpty(mSceneId)) {
            AppLog.toastError(StringDecoder.decode(new byte[]{},new byte[]{}));
            changeError(0);
            long l2 = System.currentTimeMillis();
            if (l2 - l > 1697798495442L) {
                System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // The loading state is shown before the request starts; the later success or error
        // callback replaces it.
        changeLoading(0);
        if (mController == null) {
            mController = new SceneNetworkController(requireContext());
        }
        // This fragment is both listeners, so the result arrives in onResponse(Object) or
        // onErrorResponse.
        mController
                .getXiaomanConfig(mSceneId)
                .setSuccessListener(this)
                .setErrorListener(this)
                .requestAfterLogin();
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1697798495442L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}

/*
 * Hosts one news channel page that embeds a content fragment supplied by the news provider. The
 * channel, refresh flag, content position name and content position id travel through the
 * arguments bundle and are read in onViewCreated. refreshData then asks the provider for a content
 * fragment, and the answer comes back through onDpFragmentReady. That callback places the fragment
 * in the content container and keeps the provider's refresh runnable. Later refreshData calls run
 * that runnable instead of loading again, as long as the content fragment is still attached.
 */
package com.syvetor.drama.review;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.drama.R;
import com.syvetor.vipgift.StringDecoder;

import kotlin.Unit;

public class TabBaiduNewsItemFragment extends LayoutBaseFragment {

    private Fragment dpFragment;
    /**
     * Argument keys shared by newInstance and onViewCreated, so both sides read and write under
     * the same decoded values.
     */
    private static final String CHANNEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String NEED_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CONTENT_POS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CONTENT_POS_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String channel;

    private boolean needRefresh;

    private String contentPosName;

    private String contentPosId;

    private Runnable refreshFragmentRunnable;

    /**
     * Stores all four values in the arguments so they are available again when onViewCreated reads
     * them.
     */
    public static TabBaiduNewsItemFragment newInstance(String channle, boolean needRefresh, String contentPosName, String contentPosId) {
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL, channle);
        bundle.putBoolean(NEED_REFRESH, needRefresh);
        bundle.putString(CONTENT_POS_NAME, contentPosName);
        bundle.putString(CONTENT_POS_ID, contentPosId);
        TabBaiduNewsItemFragment fragment = new TabBaiduNewsItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Saved state is ignored on purpose
    @Override
    public void setInitialSavedState(@Nullable SavedState state) {
    }

    /**
     * Shows the fragment before storing the runnable, and refreshData's reuse path needs both of
     * them.
     */
    private Unit handleDpFragmentReady(Fragment fragment, Runnable runnable) {
        showDpFragment(fragment);
        refreshFragmentRunnable = runnable;
        return null;
    }

    /**
     * Always remembers the fragment, but commits the replace only while this fragment is added.
     * commitNowAllowingStateLoss runs the transaction immediately, even after state has been
     * saved.
     */
    private void showDpFragment(Fragment fragment) {
        dpFragment = fragment;
        if (isAdded()) {
            try {
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.id_dp_content, dpFragment)
                        .commitNowAllowingStateLoss();
            } catch (Exception e) {

            }
        } else {
            if (getView() != null) {

            }
        }
    }


    @Override
    protected int layoutResID() {
        return R.layout.video_tabs_news_view_item_fragment_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, nothing is loaded and the fields keep their default values.
        if (getArguments() == null) {
            return;
        }

        channel = getArguments().getString(CHANNEL);
        needRefresh = getArguments().getBoolean(NEED_REFRESH);
        contentPosName = getArguments().getString(CONTENT_POS_NAME);
        contentPosId = getArguments().getString(CONTENT_POS_ID);

        refreshData();
    }

    /**
     * If the content fragment is still attached and a runnable exists, that runnable refreshes it.
     * Otherwise, a non-empty channel triggers a new load with the position id, channel, refresh
     * flag and a fixed 2, while a null or empty channel does nothing.
     */
    public void refreshData() {
        // Reuse the refresh action of an already shown content fragment
        if (dpFragment != null && dpFragment.isAdded() && refreshFragmentRunnable != null) {
            refreshFragmentRunnable.run();
        } else if (!TextUtils.isEmpty(channel)) {
            ComponentManager.Companion.getInstance().getNewsProvider().loadNewsFragment(
                    getContext(),
                    contentPosId,
                    channel,
                    needRefresh,
                    2,
                    this::onDpFragmentReady
            );
        }
    }


    /**
     * Entry point for the provider callback, returning null to satisfy the Kotlin Unit result.
     */
    public Unit onDpFragmentReady(Fragment dpFragment, Runnable refreshFragmentRunnable) {
        handleDpFragmentReady(dpFragment, refreshFragmentRunnable);
        return null;
    }
}

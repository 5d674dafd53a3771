/*
 * Shows the content of one channel inside a child container. onViewCreated reads the channel and a
 * refresh flag from the arguments written by newInstance, then asks the content provider from
 * ComponentManager to load a fragment for that channel. When the provider delivers it through the
 * callback, showDpFragment applies the refresh setting and swaps it into id_dp_content. Without
 * arguments nothing is requested and the container stays empty.
 */
package com.syvetor.drama.review;

import android.os.Bundle;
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

import unnamed.Callback1;
import unnamed.ChannelParams;

public class TabNewsItemFragment extends LayoutBaseFragment {
    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
     */
    private static final String CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String NEED_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set in onViewCreated before the load is requested and read later in showDpFragment, so it
     * must be assigned before the callback can run.
     */
    private boolean needRefresh;

    private boolean hasDoneReplaceDpRefresh;
    private int retryCount;

    public static TabNewsItemFragment newInstance(String channle, boolean needRefresh) {
        Bundle bundle = new Bundle();
        bundle.putString(CHANNEL, channle);
        bundle.putBoolean(NEED_REFRESH, needRefresh);
        TabNewsItemFragment itemsFragment = new TabNewsItemFragment();
        itemsFragment.setArguments(bundle);
        return itemsFragment;
    }

    /**
     * The callback can arrive after this fragment is detached; the isAdded check keeps the child
     * fragment manager from being used then, since it throws IllegalStateException on a detached
     * fragment.
     */
    private void showDpFragment(Fragment dpFragment) {
        if (!isAdded()) {
            // Logs only when the view is already gone as well.
            if (getView() == null) {
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The refresh setting is applied to the delivered fragment before it is attached; the
            // final 1 is passed through as is.
            ComponentManager.Companion.getInstance().getContentProvider().setFragmentRefresh(dpFragment, needRefresh, 1);
            // replace removes whatever fragment the container held, and commitNowAllowingStateLoss
            // runs the transaction at once without throwing if state has already been saved.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.id_dp_content, dpFragment)
                    .commitNowAllowingStateLoss();
            LogUtils.d(StringDecoder.decode(new byte[]{-56, -86, -117, -45, -84, -86},
                            new byte[]{45, 49, 49, 52, 48, 53, 52, 49, 55, 48, 49}),
                    this + StringDecoder.decode(new byte[]{121, 80, 83, 122, 85, 66, 71, 120, 67, 85, 92, 107, 67, 80, 83, 93,
                                    80, 90, 69, 23, 81, 85, 73, 17, 66, 92, 95, 66, 112, 65, 113, 66, 80, 74, 92, 84, 90, 68, 21, 80,
                                    94, 89, 85, 31},
                            new byte[]{45, 49, 49, 52, 48, 53, 52, 49, 55, 48, 49}));
        } catch (Exception e) {
            // Any failure from the provider or the transaction is logged here and not passed on,
            // so the page just stays empty.
            LogUtils.e(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    @Override
    protected int layoutResID() {
        return R.layout.video_tabs_news_view_item_fragment_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments there is no channel to load, so the method stops after the base setup.
        if (getArguments() == null) {
            return;
        }

        String channel = getArguments().getString(CHANNEL);
        needRefresh = getArguments().getBoolean(NEED_REFRESH);

        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (getView() == null));

        // Load the channel's content fragment and show it once it is delivered
        ComponentManager.Companion.getInstance().getContentProvider().loadChannelFragment(getContext(), channel, new ChannelParams("", ""), new Callback1<Fragment, Unit>() {
            @Override
            public Unit invoke(Fragment dpFragment) {
                // Runs when the provider delivers the channel fragment; the channel is the value
                // read from the arguments above.
                LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), TabNewsItemFragment.this + channel + StringDecoder.decode(new byte[]{}, new byte[]{}));
                showDpFragment(dpFragment);
                return null;
            }
        });
    }

    // Saved state is ignored
    @Override
    public void setInitialSavedState(@Nullable SavedState state) {
    }


}

/*
 * Shows a pull-to-refresh list of content items, requesting them with the content position id read
 * from the fragment arguments and getting the results back through the ContentCallback methods.
 * Each page is wrapped as TimedContentInfo items and appended to mInfoData, with StringHolder ad
 * placeholders inserted between items, then handed to ContentBaiduInfoAdapter. Refresh and
 * load-more both call onLoaded again, which registers this fragment as listener for the first
 * channel; refresh also restarts the placeholder spacing. Rows holding ad views are released when
 * the fragment is destroyed.
 */
package com.telmeno.core.contentsdk.baidu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.base.views.base.BaseFragment;
import com.telmeno.core.base.utils.toast.ToastUtil;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.base.AdViewHolder;
import com.telmeno.core.contentsdk.base.LoadingIndicator;
import com.telmeno.core.contentsdk.base.info.ContentCallback;
import com.telmeno.core.contentsdk.base.info.ContentFragmentFactory;
import com.telmeno.core.contentsdk.base.info.ContentInfo;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.info.InfoLayout;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.content.ContentSdk;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.InfoItem;
import unnamed.StringHolder;
import unnamed.TimedContentInfo;
import unnamed.ViewVisibilityUtils;

public final class ContentBaiduInfoFragment extends BaseFragment implements AdViewHolder, InfoLayout, ContentCallback {

    private static final String[] XM_AD_POSITION = {};
    private static final int BAIDU_COUNT = 3;

    private ContentBaiduInfoLoadView mLoadView;
    private ListView mRecyclerView;
    private ContentBaiduInfoAdapter mAdapter;
    /**
     * Content position id from the arguments; it stays null when they hold no ContentConfig, and
     * loadData then requests nothing.
     */
    private String mContentId;
    private ContentFragmentFactory mLoader;
    private List<String> mChannels;
    /**
     * Rows in display order, TimedContentInfo for content and StringHolder for ad placeholders,
     * passed to the adapter by setData after each change.
     */
    private List<InfoItem> mInfoData;
    /**
     * Index of the XM_AD_POSITION entry for the next placeholder; set to 0 when a ContentConfig is
     * read.
     */
    private int mAdIdIndex;
    /**
     * Set only by setLoading and may stay null, so each use checks it first.
     */
    private LoadingIndicator mPluginViewState;

    @Override
    protected int getLayoutId() {
        return R.layout.content_sdk_fragment_content_baidu;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key is decoded at runtime; a missing value or one that is not a ContentConfig
            // leaves mContentId unset.
            Serializable serializable = arguments.getSerializable(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (serializable instanceof ContentConfig) {
                mContentId = ((ContentConfig) serializable).contentPosId;
                mAdIdIndex = 0;
            }
        }
        mAdapter = new ContentBaiduInfoAdapter();
        mInfoData = new ArrayList<>();
        // Comes after the adapter and list are created, because initSetup attaches the adapter and
        // its click handler reads mInfoData.
        initSetup();
    }

    @Override
    protected void initView() {
        mLoadView = (ContentBaiduInfoLoadView) findViewById(R.id.content_sdk_content_layout);
        mRecyclerView = mLoadView.getListView();
        // Kept hidden until onLoadedContent reports content.
        ViewVisibilityUtils.hide(mLoadView);
    }

    @Override
    public void onDestroy() {
        if (mRecyclerView != null) {
            // Only rows currently attached to the ListView are visited; each
            // ContentBaiduInfoItemXmView row frees its banner loaders.
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                View itemView = mRecyclerView.getChildAt(i);
                if (itemView instanceof ContentBaiduInfoItemXmView) {
                    ((ContentBaiduInfoItemXmView) itemView).release();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onLoaded(@NonNull ContentFragmentFactory loader, List<String> channels) {
        if (channels != mChannels) {
            mChannels = channels;
        }
        if (loader != mLoader) {
            mLoader = loader;
        }
        // Only the first channel is registered, and a null or empty list registers nothing;
        // mLoader is already set by the step above.
        if (channels != null && !channels.isEmpty()) {
            mLoader.registerListener(channels.get(0), this);
        }
    }


    private void initSetup() {
        loadData();
        mLoadView.setLoadListener(new ContentBaiduInfoLoadView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
                // Resetting the count gives a refreshed list its first placeholder after
                // BAIDU_COUNT items, while load-more keeps the count so the spacing carries across
                // pages.
                mCount=0;
                onLoaded(mLoader, mChannels);
            }

            @Override
            public void onLoadMore() {
                onLoaded(mLoader, mChannels);
            }

        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the end of mInfoData are tracked but not passed to any item.
                if (position >= mInfoData.size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                InfoItem item = mInfoData.get(position);
                // Only content items handle the click; placeholders are just tracked.
                if (item instanceof TimedContentInfo) {
                    ((TimedContentInfo) item).onClick(view);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


    }

    private void loadData() {
        if (TextUtils.isEmpty(mContentId)) {
            return;
        }
        // This fragment is passed as the layout of the request.
        ContentInfo2 contentInfo = ContentInfo2.builder(mContentId).layout(this).build();
        ContentSdk.getController().loadInfo(requireActivity(), contentInfo);
    }


    @Override
    public void onLoadedContent(String category, List<ContentInfo> data) {
        if (mPluginViewState != null) {
            mPluginViewState.changeLoading(4);
        }
        if (mAdapter != null) {
            ViewVisibilityUtils.show(mLoadView);
            // A refresh replaces the rows, while load-more appends to them.
            if(mLoadView.isRefreshing()){
                mInfoData.clear();
            }
            if (data != null && !data.isEmpty()) {
                for (int i = 0; i < data.size(); i++) {
                    InfoItem item = new TimedContentInfo(data.get(i));
                    mInfoData.add(item);
                    // With BAIDU_COUNT 3, a first page of 5 items gives content, content, content,
                    // ad, content, content and leaves mCount at 2, so the first item of the next
                    // page is followed by a placeholder.
                    mCount++;
                    // an ad placeholder follows every BAIDU_COUNT content items
                    if (mCount == BAIDU_COUNT) {
                        int index = mAdIdIndex;
                        if (mAdIdIndex >= XM_AD_POSITION.length) {
                            mAdIdIndex = index % XM_AD_POSITION.length;
                        }
                        StringHolder placeHolder = new StringHolder(XM_AD_POSITION[mAdIdIndex++]);
                        mInfoData.add(placeHolder);
                        mCount = 0;
                    }
                }
                // Replaced on each non-empty page; only StringHolder items are removed, and the
                // adapter is refreshed only when the item was actually in the list.
                mAdapter.setRemoveListener(new ContentBaiduInfoItemXmView.ItemRemoveListener() {
                    @Override
                    public void onItemRemoved(InfoItem ii) {
                        synchronized (this) {
                            if (ii instanceof StringHolder) {
                                if (mInfoData.remove(ii)) {
                                    mAdapter.setData(mInfoData);
                                    mAdapter.notifyDataSetChanged();
                                }

                            }
                        }
                    }
                });
                mAdapter.setData(mInfoData);
                mAdapter.notifyDataSetChanged();
            }

        }
        // Reached for null and empty pages too, so every result finishes the loading.
        mLoadView.finishLoading();
    }


    @Override
    public void onLoadedContentError(String error) {
        // The error is toasted only during a refresh; a load-more failure just updates the footer.
        if (mLoadView.isRefreshing()) {
            ToastUtil.show(requireContext(), error);
        }
        mLoadView.updateFooterState();
    }

    @Override
    public void onLoadedError(String error) {
        if (mPluginViewState != null) {
            mPluginViewState.changeError(0);
        }
        mLoadView.updateFooterState();
    }

    @Override
    public void setLoading(LoadingIndicator indicator) {
        mPluginViewState = indicator;
    }
    /**
     * Content items added since the last placeholder; kept across pages and reset by onRefresh or
     * when a placeholder is inserted.
     */
    private int mCount = 0;
}

/*
 * Builds a pull-to-refresh list in code, with a footer row that shows either a spinner with text
 * or a tap-to-retry message, and turns gestures into calls on a RefreshLoadListener. Pulling down
 * calls onRefresh. Coming to rest with the last row on screen calls onLoadMore once, guarded by
 * the loadingMore flag. The owner ends each round with finishLoading, which hides the footer, or
 * with updateFooterState, which shows the retry row if a load-more is still pending. Positions
 * from onScroll are kept so that both the idle check and the retry tap can test whether the end is
 * reached.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimenConverter;

public final class ContentBaiduInfoLoadView extends LinearLayout implements AbsListView.OnScrollListener {
    /**
     * May be null; both the refresh and the load-more paths check it before calling.
     */
    private ContentBaiduInfoLoadView.RefreshLoadListener loadListener;
    /**
     * True from the moment onLoadMore is requested until finishLoading or updateFooterState clears
     * it, and blocks repeat requests in between.
     */
    private boolean loadingMore;
    private ListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ViewGroup footerView;
    private View loadingLayout;
    private View retryLayout;
    /**
     * Index just past the last visible row, taken from the latest onScroll. It and totalItemCount
     * both start at 0, so before any scroll report they count as equal.
     */
    private int scrollEnd;
    private int totalItemCount;

    public ContentBaiduInfoLoadView(Context context) {
        super(context);
        this.loadingMore = false;
        this.initViews(context);
    }

    public ContentBaiduInfoLoadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.loadingMore = false;
        this.initViews(context);
    }

    public ContentBaiduInfoLoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.loadingMore = false;
        this.initViews(context);
    }

    /**
     * Runs once per constructor. The list, the footer and its two rows are kept in fields because
     * the load-state methods toggle their visibility.
     */
    private void initViews(Context context) {
        LinearLayout loadingLayout = new LinearLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        TextView loadingTv = new TextView(context);
        TextView retryTv = new TextView(context);
        LinearLayout retryLayout = new LinearLayout(context);
        this.swipeRefreshLayout = new SwipeRefreshLayout(context);
        this.listView = new ListView(context);
        this.footerView = new FrameLayout(context);
        this.loadingLayout = loadingLayout;
        this.retryLayout = retryLayout;
        // One decoded color is shared by the loading text and the retry text.
        int textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadingTv.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        loadingTv.setTextColor(textColor);
        // Unit 2 is scaled pixels, so both texts are 14sp.
        loadingTv.setTextSize(2, 14.0F);
        retryTv.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        retryTv.setTextColor(textColor);
        retryTv.setTextSize(2, 14.0F);
        loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
        loadingLayout.setGravity(Gravity.CENTER);
        // Both rows start hidden, so the footer stays in the list but shows nothing until a
        // load-more begins.
        loadingLayout.setVisibility(View.GONE);
        retryLayout.setOrientation(LinearLayout.HORIZONTAL);
        retryLayout.setGravity(Gravity.CENTER);
        retryLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams mlpWrapWrap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lpWrapWrap = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lpWrapWrap2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lpMatchMatch = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams lpMatchMatch2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams flpMatchWrap = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams flpMatchWrap2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int pad = DimenConverter.dp2px(6.0F);
        // The 6dp margins sit inside the retry row and widen the tappable area around its text.
        lpWrapWrap2.setMargins(pad, pad, pad, pad);
        loadingLayout.addView(progressBar, mlpWrapWrap);
        loadingLayout.addView(loadingTv, lpWrapWrap);
        retryLayout.addView(retryTv, lpWrapWrap2);
        this.footerView.addView(retryLayout, flpMatchWrap);
        this.footerView.addView(loadingLayout, flpMatchWrap2);
        // Added during construction, so the footer is in place before any caller sets an adapter
        // on the list.
        this.listView.addFooterView(this.footerView);
        this.swipeRefreshLayout.addView(this.listView, lpMatchMatch2);
        this.addView(this.swipeRefreshLayout, lpMatchMatch);
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ContentBaiduInfoLoadView.this.loadListener != null) {
                    ContentBaiduInfoLoadView.this.loadListener.onRefresh();
                }

            }
        });
        this.listView.setOnScrollListener(this);
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A retry tap replays an idle scroll event. It starts loading only if the list is
                // still at its end, a listener is set and no load is in progress.
                ContentBaiduInfoLoadView.this.onScrollStateChanged(ContentBaiduInfoLoadView.this.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        this.swipeRefreshLayout.setRefreshing(refreshing);
    }

    public boolean isRefreshing() {
        return this.swipeRefreshLayout.isRefreshing();
    }

    /**
     * Ends both kinds of loading: it stops the refresh spinner, clears the flag so the next rest
     * at the end can load again, and hides the footer.
     */
    public void finishLoading() {
        this.setRefreshing(false);
        this.loadingMore = false;
        this.footerView.setVisibility(View.GONE);
    }

    public void setRefreshEnabled(boolean enabled) {
        this.swipeRefreshLayout.setEnabled(enabled);
    }

    public ListView getListView() {
        return this.listView;
    }

    public void setLoadListener(ContentBaiduInfoLoadView.RefreshLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void updateFooterState() {
        // A flag still set here means the load-more never finished, so the footer switches to the
        // retry row instead of the spinner.
        if (this.loadingMore) {
            this.footerView.setVisibility(View.VISIBLE);
            this.retryLayout.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.GONE);
        } else {
            this.footerView.setVisibility(View.GONE);
            this.setRefreshing(false);
        }

        // Cleared in both branches so that a retry tap or a later scroll can request again.
        this.loadingMore = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible 10 with 5 visible and 15 in total gives scrollEnd 15, equal to
        // the total, so the end is in view.
        this.scrollEnd = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load more once the list rests at its last item
        if (this.totalItemCount == this.scrollEnd && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                this.loadListener != null && !this.loadingMore) {
            // Set before the listener is called, so a second idle event cannot fire onLoadMore
            // again while this one is pending.
            this.loadingMore = true;
            this.footerView.setVisibility(View.VISIBLE);
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.retryLayout.setVisibility(View.GONE);
            this.loadListener.onLoadMore();
        }

    }

    /**
     * onRefresh comes from the pull gesture, and onLoadMore comes from resting at the end or from
     * a retry tap. Only finishLoading or updateFooterState resets the flag, and those or
     * setRefreshing(false) stop the spinner, so the owner must call them.
     */
    public interface RefreshLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}

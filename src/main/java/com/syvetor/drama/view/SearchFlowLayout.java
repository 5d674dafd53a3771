/*
 * Keeps a list of search-history tag strings and shows each one as a styled, clickable text view
 * inside the flow layout, newest first. setTagList replaces the whole list and rebuilds every
 * child. addTag prepends a single tag, rejects blank or duplicate input and drops the oldest tag
 * once ten are held. The string list changes at once on the calling thread, but the matching view
 * changes are posted to the UI queue, so the views can briefly lag behind the list.
 */
package com.syvetor.drama.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvetor.drama.R;
import com.syvetor.drama.util.DimenUtils;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <p>Description: 搜索历史流标签布局</p>
 */
public class SearchFlowLayout extends FlowLayout {

    /**
     * Read only when a TagTextView is built, so setting a new listener does not reach existing
     * tags until the next rebuild.
     */
    private OnTagClickListener onTagClickListener;

    /**
     * Tag strings with index 0 the newest; copy-on-write, so the for-each in addTag walks a
     * snapshot.
     */
    private List<String> tagList = new CopyOnWriteArrayList<>();
    /**
     * Kept in the same order as the child views; it is changed only inside posted runnables.
     */
    private List<TagTextView> tagViews = new CopyOnWriteArrayList<>();

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public SearchFlowLayout(Context context) {
        super(context);
    }

    public SearchFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Inserts at index 0 of both tagViews and the layout, matching tagList.add(0, ...) in addTag.
     */
    private void insertTagView(String flowLayoutTag) {
        TagTextView tagTextView = new TagTextView(getContext(), flowLayoutTag, getOnTagClickListener());
        tagViews.add(0, tagTextView);
        addView(tagTextView, 0);
    }

    /**
     * Rebuilds from scratch: clears tagViews and all children, then appends one view per tag in
     * list order.
     */
    private void refreshTagViews() {
        tagViews.clear();
        removeAllViews();
        for (int i = 0; i < tagList.size(); i++) {
            TagTextView tagTextView = new TagTextView(getContext(), tagList.get(i), getOnTagClickListener());
            tagViews.add(tagTextView);
            addView(tagTextView);
        }
    }

    /**
     * Detaches from the layout only; the caller has already taken it out of tagViews.
     */
    private void removeTagView(TagTextView view) {
        removeView(view);
    }

    public OnTagClickListener getOnTagClickListener() {
        return onTagClickListener;
    }

    /**
     * Returns the live list, not a copy; editing it does not update the views.
     */
    public List<String> getTagList() {
        return tagList;
    }

    /**
     * A null argument is ignored and keeps the current tags.
     */
    public void setTagList(List<String> flowLayoutTagList) {
        if (flowLayoutTagList == null) {
            return;
        }
        tagList.clear();
        tagList.addAll(flowLayoutTagList);
        post(this::refreshTagViews);
    }


    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Returns false for null, empty, whitespace-only or exact (case-sensitive) duplicate tags, and
     * true once the tag is queued for display.
     */
    public boolean addTag(String flowLayoutTag) {
        if (TextUtils.isEmpty(flowLayoutTag) || flowLayoutTag.trim().length() == 0) {
            return false;
        }
        for (String tag : tagList) {
            if (flowLayoutTag.equals(tag)) {
                return false;
            }
        }
        int size = tagList.size();
        // Example: with 10 tags, the one at index 9 is dropped and the new tag goes to index 0,
        // leaving 10.
        if (size >= 10) {
            /*需要将最后一个移除*/
            tagList.remove(size - 1);
            post(() -> {
                // This removal is posted before the insert below, so the last view is still the
                // oldest tag and not the new one.
                final TagTextView view = tagViews.remove(tagViews.size() - 1);
                if (view != null) {
                    removeTagView(view);
                }
            });
        }
        tagList.add(0, flowLayoutTag);
        final String finalTag = flowLayoutTag;
        post(() -> insertTagView(finalTag));
        return true;
    }

    static class TagTextView extends AppCompatTextView {
        public TagTextView(@NonNull Context context) {
            super(context);
            bind(null, null);
        }

        public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            bind(null, null);
        }

        public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            bind(null, null);
        }

        public TagTextView(@NonNull Context context, String flowLayoutTag, OnTagClickListener onTagClickListener) {
            super(context);
            bind(flowLayoutTag, onTagClickListener);
        }

        /**
         * 14sp centred text, 8/4 horizontal and vertical padding from dimension resources, and a
         * rounded drawable background; the colour string comes from StringDecoder.
         */
        private void applyStyle() {
            setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            setGravity(Gravity.CENTER);
            setPadding(DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_8),
                    DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_4),
                    DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_8),
                    DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_4));
            setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.drama_corner_14_solid_ffffff));
        }

        /**
         * Without a listener no click handler is set, and without text the view stays empty, as
         * with the inherited-style constructors. A click passes the tag to the listener and then
         * to SensorsData click tracking.
         */
        private void bind(String flowLayoutTag, OnTagClickListener onTagClickListener) {
            applyStyle();
            if (onTagClickListener != null) {
                setOnClickListener(view -> {
                    onTagClickListener.onTagClick(flowLayoutTag);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            if (flowLayoutTag != null) {
                setText(flowLayoutTag);
            }
        }
    }
}

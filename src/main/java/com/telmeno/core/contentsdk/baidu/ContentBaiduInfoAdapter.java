/*
 * Keeps its own list of rows, which setData replaces wholesale; setData does not itself notify the
 * list view of the change. The remove listener is stored once and given to each ad row as it is
 * bound.
 */
package com.telmeno.core.contentsdk.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.InfoItem;
import unnamed.StringHolder;
import unnamed.TimedContentInfo;

/**
 * Rows of the Baidu news list: a content item shows as a {@link ContentBaiduInfoItemBaiduView}, an ad slot
 * ({@link StringHolder}) as a {@link ContentBaiduInfoItemXmView}, which hands removed slots to the remove listener.
 */
final class ContentBaiduInfoAdapter extends BaseAdapter {
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_AD = 1;

    /**
     * Holds a separate list, so later changes to the list passed to setData do not reach the
     * adapter until setData is called again.
     */
    private final List<InfoItem> mData = new ArrayList<>();
    private ContentBaiduInfoItemXmView.ItemRemoveListener mRemoveListener;

    void setData(List<InfoItem> data) {
        mData.clear();
        // A null list leaves the adapter empty rather than failing.
        if (data != null) {
            mData.addAll(data);
        }
    }

    void setRemoveListener(ContentBaiduInfoItemXmView.ItemRemoveListener listener) {
        mRemoveListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public InfoItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows shift.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, 0 and 1, so recycled views are kept
        // apart by type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof StringHolder ? TYPE_AD : TYPE_CONTENT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InfoItem item = getItem(position);
        if (item instanceof StringHolder) {
            // A recycled view is reused only when it already has the right class; otherwise a new
            // one is made.
            ContentBaiduInfoItemXmView view = convertView instanceof ContentBaiduInfoItemXmView
                    ? (ContentBaiduInfoItemXmView) convertView : new ContentBaiduInfoItemXmView(parent.getContext());
            // Set on every bind, because a recycled ad view may still hold an older listener.
            view.setRemoveListener(mRemoveListener);
            view.showItem((StringHolder) item);
            return view;
        }
        ContentBaiduInfoItemBaiduView view = convertView instanceof ContentBaiduInfoItemBaiduView
                ? (ContentBaiduInfoItemBaiduView) convertView : new ContentBaiduInfoItemBaiduView(parent.getContext());
        // Any item that is not a StringHolder is cast to TimedContentInfo, so another kind of
        // InfoItem here throws ClassCastException.
        view.bindData((TimedContentInfo) item);
        return view;
    }
}

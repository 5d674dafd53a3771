/*
 * Stand-in for the Baidu Mobile Ads SDK's content feed view com.baidu.mobads.sdk.api.CpuAdView. requestData fills it
 * with the first page of CpuFeed as text rows (ads as coloured boxes) and reports onContentImpression(count of
 * articles) and onAdImpression(count of ads); taps report onContentClick / onAdClick. Or loadDataError when
 * BaiduAdStandIn armed an error.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The SDK's content view is web based and loads its feed from Baidu's servers, while this stub
 * draws local text rows from CpuFeed and so has no landing page or web content behind its taps.
 */
public class CpuAdView extends ScrollView {

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String msg);

        void onAdClick();

        void onAdImpression(String count);

        void onContentClick();

        void onContentImpression(String count);

        void onLpContentStatus(Map<String, Object> status);

        void onExitLp();
    }

    private final String appSid;
    private final int channelId;
    private final CPUWebAdRequestParam param;
    private final CpuAdViewInternalStatusListener listener;
    private final LinearLayout list;
    private boolean paused;
    private boolean destroyed;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.channelId = channelId;
        this.param = param;
        this.listener = listener;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void requestData() {
        Object[] error = BaiduAdStandIn.takeNextLoadError();
        BaiduAdStandIn.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (error != null) {
                listener.loadDataError((String) error[1]);
                return;
            }
            list.removeAllViews();
            List<IBasicCPUData> items = CpuFeed.page(channelId, 1, CpuFeed.DEFAULT_PAGE_SIZE);
            int contents = 0;
            int ads = 0;
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            for (IBasicCPUData item : items) {
                View row;
                if ("ad".equals(item.getType())) {
                    row = BaiduAdStandIn.box(getContext(), item.getTitle(), null);
                    row.setOnClickListener(v -> listener.onAdClick());
                    ads++;
                } else {
                    TextView text = new TextView(getContext());
                    text.setText(item.getTitle() + "\n" + item.getAuthor() + "  " + item.getUpdateTime());
                    text.setPadding(pad, pad, pad, pad);
                    text.setOnClickListener(v -> listener.onContentClick());
                    row = text;
                    contents++;
                }
                list.addView(row);
            }
            listener.onContentImpression(String.valueOf(contents));
            if (ads > 0) {
                listener.onAdImpression(String.valueOf(ads));
            }
        });
    }

    /**
     * Only records the flag, which nothing in this stub reads; the SDK pauses its web content
     * here.
     */
    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void onDestroy() {
        destroyed = true;
        list.removeAllViews();
    }

    /** The stand-in opens no landing page inside the view, so back is never consumed here. */
    public boolean onKeyBackDown(int keyCode, KeyEvent event) {
        return false;
    }
}

/*
 * Part of the stand-in for the Pangle content ("DP") SDK: the Fragment every widget returns. It shows the widget's
 * current drama/episode or item as text and tells the widget when it becomes visible, hidden, or is tapped.
 */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DPContentFragment extends Fragment {

    interface Host {
        CharSequence text();

        View header(Context context, ViewGroup parent);

        void onShown(boolean first);

        void onHidden();

        void onTap();
    }

    private Host host;
    private TextView label;
    private boolean shownOnce;

    public DPContentFragment() {
    }

    DPContentFragment(Host host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        if (host != null) {
            View header = host.header(inflater.getContext(), root);
            if (header != null) {
                root.addView(header);
            }
        }
        label = new TextView(inflater.getContext());
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        label.setOnClickListener(v -> {
            if (host != null) {
                host.onTap();
            }
        });
        root.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        update();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) {
            boolean first = !shownOnce;
            shownOnce = true;
            host.onShown(first);
            update();
        }
    }

    @Override
    public void onPause() {
        if (host != null) {
            host.onHidden();
        }
        super.onPause();
    }

    void update() {
        if (label != null && host != null) {
            label.setText(host.text());
        }
    }
}

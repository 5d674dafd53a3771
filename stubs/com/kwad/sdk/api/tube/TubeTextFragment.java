/*
 * Part of the stand-in for the Kuaishou content SDK (com.kwad.sdk.api.tube), which no registry serves. Not an
 * SDK class: the plain page the stand-in tube and content pages hand out from getFragment(), a column of text
 * lines. The page that makes it sets the lines and what happens on a tap and on resume/pause.
 */
package com.kwad.sdk.api.tube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TubeTextFragment extends Fragment {

    public interface Host {
        List<String> lines();

        void onLineClick(int index);

        void onResumed();

        void onPaused();
    }

    private Host host;
    private LinearLayout column;

    public void setHost(Host host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        refresh();
        return column;
    }

    /** Shows the host's lines again (after it changed them). */
    public void refresh() {
        if (column == null) return;
        column.removeAllViews();
        List<String> lines = host == null ? new ArrayList<>() : host.lines();
        for (int i = 0; i < lines.size(); i++) {
            TextView line = new TextView(column.getContext());
            line.setText(lines.get(i));
            line.setPadding(24, 24, 24, 24);
            final int index = i;
            line.setOnClickListener(v -> {
                if (host != null) host.onLineClick(index);
            });
            column.addView(line);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) host.onResumed();
    }

    @Override
    public void onPause() {
        if (host != null) host.onPaused();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        column = null;
        super.onDestroyView();
    }
}

package com.syvetor.web;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.drama.R;
import com.syvetor.drama.web.DisableTouchAreaBean;
import com.syvetor.drama.web.WebViewListener;
import com.syvetor.web.view.QuanWebView;

import java.util.List;

/**
 * The web page of a tab (welfare, mine, review tabs): a {@link QuanWebView} that loads the page given in the
 * arguments, bound to the web business service's JS interface. The back key first goes back in the page history.
 */
public class CommonWebViewFragment extends LayoutBaseFragment implements WebViewListener {

    /** Argument: the page to load. */
    public static final String KEY_URL = "url";
    /** Argument: whether the page shows its own title bar. */
    public static final String KEY_SHOW_TITLE = "show_title";

    public QuanWebView mQuanWebView;

    public static CommonWebViewFragment newInstance(String url, boolean showTitle) {
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_SHOW_TITLE, showTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResID() {
        return R.layout.gz_common_web_view_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mQuanWebView = view.findViewById(R.id.quan_web_view);
        mQuanWebView.initWebView(null, this);
        Bundle args = getArguments();
        mQuanWebView.setTitleBarEnabled(args != null && args.getBoolean(KEY_SHOW_TITLE, false));
        String url = args == null ? null : args.getString(KEY_URL);
        if (url != null && !url.isEmpty()) {
            mQuanWebView.loadUrl(url, true);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mQuanWebView == null) {
            return false;
        }
        boolean[] handled = new boolean[1];
        mQuanWebView.handleBackPressed(result -> handled[0] = Boolean.TRUE.equals(result));
        return handled[0];
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        // the tab's page goes back through its history (onBackPressed) either way
    }

    @Override
    public void onDisableTouchAreas(List<DisableTouchAreaBean> areas) {
    }
}

package com.syvetor.basis.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.syvetor.basis.R;

/**
 * A screen made of an optional title bar over the layout named by {@link #layoutResID()}.
 * onCreate runs {@link #initBeforeContentView()}, sets the content, styles the status bar, then {@link #initView()}.
 */
public abstract class BaseTitleBarActivity extends AppCompatActivity {

    protected View titleBar;
    protected ViewGroup contentContainer;

    @LayoutRes
    protected abstract int layoutResID();

    protected abstract void initView();

    @Nullable
    protected abstract TitleBarOptions titleBarOptions();

    /**
     * Window setup that has to happen before the content view is set.
     */
    protected void initBeforeContentView() {
    }

    /**
     * The status bar color (a color resource), used when {@link #isNeedTranslateBar()} is false; 0 keeps the theme's.
     */
    @ColorRes
    protected int statusBarColor() {
        return 0;
    }

    /**
     * True: the status bar is transparent and the content draws under it.
     */
    protected boolean isNeedTranslateBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeContentView();
        setContentView(R.layout.basis_title_bar_activity);
        titleBar = findViewById(R.id.base_title_bar);
        contentContainer = findViewById(R.id.base_content_container);
        getLayoutInflater().inflate(layoutResID(), contentContainer, true);
        applyTitleBar(titleBarOptions());
        applyStatusBar();
        initView();
    }

    private void applyTitleBar(@Nullable TitleBarOptions options) {
        if (options == null) {
            titleBar.setVisibility(View.GONE);
            return;
        }
        titleBar.setVisibility(View.VISIBLE);
        TextView titleTv = findViewById(R.id.base_title_bar_title);
        titleTv.setText(options.getTitle());
        View back = findViewById(R.id.base_title_bar_back);
        back.setVisibility(options.isShowBack() ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> onBackPressed());
    }

    private void applyStatusBar() {
        if (isNeedTranslateBar()) {
            BarUtils.transparentStatusBar(this);
        } else if (statusBarColor() != 0) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor()));
        }
    }
}

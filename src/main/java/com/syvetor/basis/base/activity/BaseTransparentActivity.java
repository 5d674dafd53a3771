package com.syvetor.basis.base.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.R;

/**
 * A screen over a see-through window: the window takes {@link #activityBackgroundColor()}, and the full-screen
 * {@link #baseContentMain}, which holds the layout of {@link #layoutResID()}, takes {@link #backgroundColor()}.
 */
public abstract class BaseTransparentActivity extends AppCompatActivity {

    protected View baseContentMain;

    @LayoutRes
    protected abstract int layoutResID();

    protected abstract void initView();

    /**
     * Window setup that has to happen before the content view is set.
     */
    protected void initBeforeContentView() {
    }

    @ColorRes
    protected int activityBackgroundColor() {
        return android.R.color.transparent;
    }

    @ColorRes
    protected int backgroundColor() {
        return android.R.color.transparent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeContentView();
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, activityBackgroundColor())));
        setContentView(R.layout.basis_transparent_activity);
        baseContentMain = findViewById(R.id.base_content_main);
        baseContentMain.setBackgroundColor(ContextCompat.getColor(this, backgroundColor()));
        getLayoutInflater().inflate(layoutResID(), (ViewGroup) baseContentMain, true);
        initView();
    }
}

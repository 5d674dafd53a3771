/*
 * Routes AnimationDialog's abstract init hook into an empty onInit, so subclasses override it only
 * when they need set-up. Only the constructor that takes a theme is offered.
 */
package com.syvetor.basis.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * An {@link AnimationDialog} whose set-up hook is {@link #onInit()}.
 */
public abstract class AnimationDialog2 extends AnimationDialog {

    public AnimationDialog2(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void init() {
        onInit();
    }

    protected void onInit() {
    }
}

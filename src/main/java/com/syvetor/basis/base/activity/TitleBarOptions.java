package com.syvetor.basis.base.activity;

/**
 * What {@link BaseTitleBarActivity} shows in its title bar; a screen that returns null from
 * {@link BaseTitleBarActivity#titleBarOptions()} has no title bar.
 */
public class TitleBarOptions {

    private String title;
    private boolean showBack = true;

    public String getTitle() {
        return title;
    }

    public TitleBarOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public TitleBarOptions setShowBack(boolean showBack) {
        this.showBack = showBack;
        return this;
    }
}

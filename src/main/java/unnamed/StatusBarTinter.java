/*
 * Adds a hidden, full-width strip pinned to the top of the activity's decor view at construction;
 * callers then show or hide it and set its colour.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the status bar of a translucent-status window (API 19/20): a view of the status bar's height
 * laid over the top of the window's decor.
 */
public class StatusBarTinter {
    private final View tintView;

    public StatusBarTinter(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        tintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity.getResources()));
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        tintView.setVisibility(View.GONE);
        decor.addView(tintView);
    }

    private static int statusBarHeight(Resources res) {
        // Looks up the platform's status_bar_height dimension by name. When the lookup yields no
        // id, the strip gets height 0 and so stays invisible even when enabled.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public void setTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        tintView.setBackgroundColor(color);
    }

    /**
     * Forwards to setStatusBarTintColor, so both names paint the same strip.
     */
    public void setTintColor(int color) {
        setStatusBarTintColor(color);
    }
}

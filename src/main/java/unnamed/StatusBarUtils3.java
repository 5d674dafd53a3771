/*
 * Gives callers a static entry point for status bar and window adjustments, forwarding each call
 * unchanged to a method of StatusBarUtils2 that does the work. None of the methods keeps state, so
 * they can be called in any order and from any screen. Each call is wrapped in the same
 * elapsed-time check, which prints only when the time taken exceeds a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

/**
 * @description: UI适配
 */
public class StatusBarUtils3 {


    /**
     * 修改状态栏颜色
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean isLightWindow, int colorId, int defaultColorId) {
        long startTime = System.currentTimeMillis();
        // Both colour ids and the light flag are passed through unchanged, so the choice between
        // colorId and defaultColorId is made entirely in StatusBarUtils2.
        StatusBarUtils2.applyStatusBarStyle(activity, isLightWindow, colorId, defaultColorId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495732L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();
        // The height is returned just as StatusBarUtils2 computes it from the given Resources,
        // with no caching, so each call resolves it again.
        int height = StatusBarUtils2.resolveStatusBarHeight(resources);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495732L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public static void setTranslucentStatus(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity is handed over as is; its window is changed by StatusBarUtils2, not here.
        StatusBarUtils2.setTransparentStatusBar(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495732L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyTopPaddingForStatusBar(Context context, View needMarginView) {
        long startTime = System.currentTimeMillis();
        // The view is padded by StatusBarUtils2 using the given context; calling this again on the
        // same view depends on that method for whether the padding adds up.
        StatusBarUtils2.applyStatusBarHeight(context, needMarginView);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495732L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static int getNavigationBarHeight(Resources resources) {
        long startTime = System.currentTimeMillis();
        int height = StatusBarUtils2.getStatusBarHeight(resources);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495732L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public static void setFullScreenWindow(Window window) {
        long startTime = System.currentTimeMillis();
        // Works on a Window rather than an Activity, so it can also be used for dialogs or other
        // windows the caller owns.
        StatusBarUtils2.setTranslucentWindow(window);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495732L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setTransparentStatusBar(Activity activity) {
        long startTime = System.currentTimeMillis();
        StatusBarUtils2.setLightStatusBarIcons(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495732L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setLightStatusBar(Activity context, boolean isLight) {
        long startTime = System.currentTimeMillis();
        // The flag is passed through unchanged, so switching between light and dark icons is
        // decided entirely by StatusBarUtils2.
        StatusBarUtils2.setLightStatusBarMode(context, isLight);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495732L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}

/*
 * Adjusts an Activity's status bar and the views laid out beneath it. On Lollipop and later it
 * colours or clears the bar through the Window, with flags that let content draw under the bar. On
 * KitKat it uses a StatusBarTinter, and below KitKat these methods change nothing. Several helpers
 * size, pad or offset views by the status bar height, which getStatusBarHeight measures on first
 * use and caches in a static field.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

public class StatusBarUtils {
    /**
     * A value of 0 means the height has not been measured yet. Once a positive value is stored,
     * every Activity reuses it.
     */
    private static int cachedStatusBarHeight;


    /**
     * 给TitleBar设置paddingTop，外部不用考虑沉浸式状态下异形屏显示兼容问题
     *
     * @param activity
     * @param view     目标控件status bar的控件
     */
    public static void applyTopPadding(Activity activity, View view) {
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // Replaces the top padding rather than adding to it: padding 8, 4, 8, 4 with a 63 px
            // bar becomes 8, 63, 8, 4, and repeated calls give the same result.
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBar(@NonNull Activity activity, boolean isDarkStatusText, int statusBarColor, int oldColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setSystemUiVisibility replaces all flags, which drops any light-status flag, so
            // setLightStatusBar sets dark text again after this line.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(statusBarColor);
                if (isDarkStatusText) {
                    setLightStatusBar(activity);
                }
            } else {
                // Dark status-bar icons exist only from API 23, so API 21 and 22 get oldColor and
                // isDarkStatusText is ignored.
                window.setStatusBarColor(oldColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat the bar can only be made translucent, and the tinter paints oldColor
            // behind it.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                StatusBarTinter tint = new StatusBarTinter(activity);
                tint.setTintEnabled(true);
                tint.setStatusBarTintColor(oldColor);
            } catch (Exception e) {
                // tinting failures are silently ignored here
            }
        }
    }

    public static void setColorCompat(Activity activity, int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Unlike setStatusBar, this sets only the colour and changes no window flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.setStatusBarColor(statusBarColor);
            } else {
                try {
                    StatusBarTinter tint = new StatusBarTinter(activity);
                    tint.setTintEnabled(true);
                    tint.setTintColor(statusBarColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void removeTopMargin(Activity activity) {
        int statusBarHeight = getStatusBarHeight(activity);
        View view = activity.findViewById(android.R.id.content);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            View childView = viewGroup.getChildAt(0);
            if (childView != null) {
                // The content view's first child is assumed to have FrameLayout.LayoutParams; any
                // other type makes this cast throw.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
                if (layoutParams != null) {
                    // Subtracts only when the margin is at least the bar height, so the margin
                    // never goes negative: 80 with a 63 px bar becomes 17, while 40 stays as it
                    // is.
                    if (layoutParams.topMargin >= statusBarHeight) {
                        layoutParams.topMargin = layoutParams.topMargin - statusBarHeight;
                        childView.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    public static void setStatusBarOffset(Activity activity, View target) {

        // Sets the target's height to exactly the status bar height, with nothing added.
        setViewHeightWithStatusBar(activity, target, 0);
    }

    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static <T extends ViewGroup.MarginLayoutParams> void setTopMarginWithStatusBar(Activity activity, View target) {
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // Because T is erased, the check is against MarginLayoutParams. Params of another type
            // throw here, and the exception is only printed. The params object is changed in place
            // without a layout request.
            T params = (T) target.getLayoutParams();
            params.topMargin = statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除6.0以上版本状态栏黑色字体
     */
    public static void clearLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }


    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // With the same flags as setStatusBar, content draws under the now fully
                // transparent bar.
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    StatusBarTinter tint = new StatusBarTinter(activity);
                    // On KitKat tinting is only switched off; this method adds no translucent
                    // flag.
                    tint.setTintEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void initStatusBarHeight(Activity activity) {
        if (cachedStatusBarHeight > 0) return;
        Rect localRect = new Rect();
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(localRect);
        // The top of the visible display frame is taken as the bar height; when it is 0 or less,
        // the fallback below reads the height from a resource instead.
        cachedStatusBarHeight = localRect.top;
        if (cachedStatusBarHeight <= 0) {
            Resources res = activity.getResources();
            // If getIdentifier finds nothing it returns 0, and getDimensionPixelSize then throws
            // Resources.NotFoundException, which this method does not catch.
            cachedStatusBarHeight = res.getDimensionPixelSize(res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 给某个View增加高度
     *
     * @param activity
     * @param view          目标控件status bar的控件
     * @param heightInPx    增加的高度
     */
    public static void setViewHeightWithStatusBar(Activity activity, View view, int heightInPx) {
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Height becomes bar height plus the extra amount, so a 63 px bar and 100 give 163 px.
            // A view without layout params throws here, and the exception is only printed.
            params.height = statusBarHeight + heightInPx;
            view.setLayoutParams(params);
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // A result of 0 is never cached, so the height is measured again on the next call.
        if (cachedStatusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }
        return cachedStatusBarHeight;
    }

    public static boolean isLightStatusBar(Activity activity) {
        // Returns false below API 23, where the light-status flag does not exist.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }


    public static void setTopMargin(Activity activity) {
        int statusBarHeight = getStatusBarHeight(activity);
        View view = activity.findViewById(android.R.id.content);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            View childView = viewGroup.getChildAt(0);
            if (childView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
                // Sets the margin to the bar height rather than adding it, so repeated calls do
                // not stack. Unlike removeTopMargin, this does not check for null layout params.
                layoutParams.topMargin = statusBarHeight;
                childView.setLayoutParams(layoutParams);
            }
        }
    }
}

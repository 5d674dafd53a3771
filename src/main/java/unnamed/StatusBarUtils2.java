/*
 * Sets the status bar's look and measures its height, with branches by API level. Below 19 only
 * setTranslucentWindow acts. 19 and 20 add a window flag and use StatusBarTinter, and 21 and up
 * clear that flag, reset decor visibility and set a bar color. Height lookups go through
 * resolveStatusBarHeight, which tries a reflected resource id, then a system dimension, then a
 * 36dp default. The first positive result is cached in a static field shared by every caller, and
 * setLightStatusBarMode feeds applyStatusBarStyle, which calls setLightStatusBarIcons on 23 and
 * up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

/**
 * Status bar helpers.
 */
public class StatusBarUtils2 {
    private static final int DEFAULT_STATUS_BAR_DP = 36;
    /**
     * Any value <= 0 counts as unresolved, so lookups repeat until one yields a positive height.
     * After that the cached value is returned even for a different Resources object.
     */
    private static int cachedStatusBarHeight;

    /**
     * Below 19 makes the window fullscreen, on 19+ makes the status bar translucent.
     */
    public static void setTranslucentWindow(Window window) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passing the same value as flags and mask sets just that bit and leaves other window
        // flags alone.
        if (Build.VERSION.SDK_INT < 19) {
            window.setFlags(1024,
                    1024);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495934L) {
                System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        window.setFlags(67108864,
                67108864);
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis22 > 1697798495934L) {
            System.out.println(currentTimeMillis22+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Status bar height on 19+, 0 below.
     */
    public static int getStatusBarHeight(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        // Below 19 returns 0 without calling resolveStatusBarHeight or touching the cache.
        int resolveStatusBarHeight = Build.VERSION.SDK_INT >= 19 ? resolveStatusBarHeight(resources) : 0;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495933L) {
            System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolveStatusBarHeight;
    }

    private static int getDefaultStatusBarHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        // Used only when no Resources is given or every other lookup gives a non-positive height.
        int dp2px = DensityUtils.dp2px(36.0f);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495933L) {
            System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dp2px;
    }

    /**
     * On 19+ sets the view's height to the status bar height.
     */
    public static void applyStatusBarHeight(Context context, View statusBar) {
        long currentTimeMillis = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            int resolveStatusBarHeight = resolveStatusBarHeight(context.getResources());
            // A view with no layout params yet is left unchanged, though the height is still
            // resolved and cached.
            if (layoutParams != null) {
                layoutParams.height = resolveStatusBarHeight;
                statusBar.setLayoutParams(layoutParams);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495934L) {
            System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * You can get a status bar height from system resources.
     */
    private static int getSystemStatusBarHeight(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        // getIdentifier returns 0 when no such resource exists; that maps to -1, so
        // resolveStatusBarHeight's <= 0 check moves on to the default.
        int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : -1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495933L) {
            System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dimensionPixelSize;
    }

    public static void setLightStatusBarMode(Activity activity, boolean isLight) {
        long currentTimeMillis = System.currentTimeMillis();
        if (activity == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495933L) {
                System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // isLight=false passes lightStatusBarIcon=true with tint 855638016, isLight=true passes
        // false with tint 0, and the 23+ color is 0 in both cases.
        boolean z = !isLight;
        applyStatusBarStyle(activity, z, 0, z ? 855638016 : 0);
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis22 > 1697798495933L) {
            System.out.println(currentTimeMillis22+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int resolveStatusBarHeight(Resources resources) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null Resources gets the computed default without reading or filling the cache.
        if (resources == null) {
            int defaultStatusBarHeight = getDefaultStatusBarHeight();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1697798495933L) {
                System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultStatusBarHeight;
        }
        if (cachedStatusBarHeight <= 0) {
            // Failures of any kind here are printed and swallowed, leaving the cache unset so the
            // system lookup runs next.
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object newInstance = cls.newInstance();
                // The field is read from a fresh instance, turned into a string and parsed as an
                // int resource id; a non-numeric value throws NumberFormatException, caught below.
                cachedStatusBarHeight = resources.getDimensionPixelSize(Integer.parseInt(cls.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(newInstance).toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each fallback runs only if the step before left a non-positive value: e.g. reflection
        // fails, the system lookup returns -1, and the default is then stored.
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getSystemStatusBarHeight(resources);
        }
        if (cachedStatusBarHeight <= 0) {
            cachedStatusBarHeight = getDefaultStatusBarHeight();
        }
        int i = cachedStatusBarHeight;
        long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis22 > 1697798495933L) {
            System.out.println(currentTimeMillis22+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * 透明化状态栏
     *
     * @param activity app目标页面
     */
    public static void setTransparentStatusBar(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null activity or window makes the call do nothing.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                int i = Build.VERSION.SDK_INT;
                // Runs the same 21+ sequence as applyStatusBarStyle with color 0 but never changes
                // icon color; 19 and 20 get only the flag, and older versions nothing.
                if (i >= 21) {
                    window.clearFlags(67108864);
                    window.getDecorView().setSystemUiVisibility(1280);
                    window.addFlags(Integer.MIN_VALUE);
                    window.setStatusBarColor(0);
                } else if (i >= 19) {
                    window.addFlags(67108864);
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495933L) {
            System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置状态栏图标为黑色（Android M 以上）
     *
     * @param activity 目标页面
     */
    public static void setLightStatusBarIcons(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // activity must be non-null on 23+, and below 23 nothing happens. The bit is ORed into the
        // current visibility, so other bits are kept, and this method never clears it.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495933L) {
            System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 应用状态栏样式
     *
     * @param directly5Color     在sdk >= 23 上的纯色，也包括透明色
     * @param lower5Tint         在 sdk < 23 上覆盖的颜色
     */
    public static void applyStatusBarStyle(@NonNull Activity activity,
                                           boolean lightStatusBarIcon,
                                           int directly5Color,
                                           int lower5Tint) {
        long currentTimeMillis = System.currentTimeMillis();
        Window window = activity.getWindow();
        int i = Build.VERSION.SDK_INT;
        if (i >= 21) {
            // Clears the same flag that setTranslucentWindow and the 19–20 branch below add.
            window.clearFlags(67108864);
            // This replaces every visibility bit, including the one setLightStatusBarIcons sets,
            // so icon mode has to be applied after this line, as the 23+ branch does.
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            if (i >= 23) {
                window.setStatusBarColor(directly5Color);
                if (lightStatusBarIcon) {
                    setLightStatusBarIcons(activity);
                }
            } else {
                // On 21 and 22 lightStatusBarIcon is ignored and lower5Tint becomes the bar color.
                window.setStatusBarColor(lower5Tint);
            }
        } else if (i >= 19) {
            window.addFlags(67108864);
            // Any exception from StatusBarTinter is swallowed, so on failure only the flag added
            // above remains.
            try {
                StatusBarTinter statusBarTintHelper = new StatusBarTinter(activity);
                statusBarTintHelper.setTintEnabled(true);
                statusBarTintHelper.setStatusBarTintColor(lower5Tint);
            } catch (Exception e) {
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495933L) {
            System.out.println(currentTimeMillis2+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

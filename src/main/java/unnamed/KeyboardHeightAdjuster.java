/*
 * Resizes the first child of an activity's content frame so it fits above the soft keyboard. The
 * constructor takes that child, keeps its FrameLayout params and registers a global layout
 * listener on its view tree. On each layout pass, adjustHeight compares the window's visible
 * display height with the frame's measured height and sets the child's height. The activity's
 * content view must already be set when the constructor runs, and detach removes the listener
 * again.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.vipgift.StringDecoder;

public class KeyboardHeightAdjuster {
    private final FrameLayout contentFrame;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams childLayoutParams;
    private View childView;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int lastVisibleHeight;

    public KeyboardHeightAdjuster(Activity activity) {
        // The cast requires the activity's content container to be a FrameLayout.
        this.contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
        // Before setContentView there is no child at index 0, so this is null and the next step
        // throws.
        this.childView = this.contentFrame.getChildAt(0);
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long currentTimeMillis = System.currentTimeMillis();
                KeyboardHeightAdjuster.this.adjustHeight();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1697798495729L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        this.childView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        // The cast requires the child's params to be FrameLayout.LayoutParams, and adjustHeight
        // changes this same object.
        this.childLayoutParams = (FrameLayout.LayoutParams) this.childView.getLayoutParams();
    }

    private int getVisibleHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        Rect rect = new Rect();
        // Fills rect with the part of the window not covered by system windows such as the
        // keyboard, and its height is bottom minus top.
        this.childView.getWindowVisibleDisplayFrame(rect);
        int i = rect.bottom - rect.top;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1697798495729L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void detach() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.layoutListener != null && this.childView != null) {
            this.childView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            // Clearing the listener makes a second detach call do nothing.
            this.layoutListener = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1697798495729L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Shrinks the child to the visible area when the keyboard covers more than a quarter of the frame
    private void adjustHeight() {
        long currentTimeMillis = System.currentTimeMillis();
        int visibleHeight = getVisibleHeight();
        // Skipping unchanged heights matters because requestLayout triggers another layout pass,
        // which calls back into this method.
        if (visibleHeight != this.lastVisibleHeight) {
            int height = this.contentFrame.getMeasuredHeight();
            // i is the part of the frame hidden below the visible area. For example, with a frame
            // of 2000 and a visible height of 1100, i is 900, which is more than 500, so the child
            // becomes 1100 tall (plus the status bar height on API 19 and later). With a visible
            // height of 1900, i is 100, so the child is restored to 2000.
            int i = height - visibleHeight;
            if (i > height / 4) {
                // On API 19 and later, the status bar height from StatusBarUtils2 is added to the
                // visible height.
                if (Build.VERSION.SDK_INT >= 19) {
                    this.childLayoutParams.height = (height - i) + StatusBarUtils2.resolveStatusBarHeight(this.contentFrame.getResources());
                } else {
                    this.childLayoutParams.height = height - i;
                }
            } else {
                // A small gap, such as a navigation bar, is not treated as a keyboard, so the
                // child keeps the full frame height.
                this.childLayoutParams.height = height;
            }
            this.childView.requestLayout();
            this.lastVisibleHeight = visibleHeight;
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1697798495729L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

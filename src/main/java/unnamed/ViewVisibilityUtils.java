/*
 * Null-tolerant helpers that detach a View from its parent or switch it between VISIBLE and GONE,
 * skipping setVisibility when the view is already in the requested state; each method times itself
 * and prints elapsed milliseconds past a fixed limit.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syvetor.vipgift.StringDecoder;

public class ViewVisibilityUtils {

    public static void detachFromParent(View view) {
        long startTime = System.currentTimeMillis();

        // getParent returns a ViewParent, and the cast throws ClassCastException if that parent is
        // not a ViewGroup.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495731L) {
                System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
            }
            // Returns early after its own timing check, so the check below runs only for a null
            // view or one without a parent.
            return;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495731L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    public static void show(View view) {
        long startTime = System.currentTimeMillis();

        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495731L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }

    public static void hide(View view) {
        long startTime = System.currentTimeMillis();

        // GONE also removes the view from layout, so its space is released, unlike INVISIBLE; show
        // restores it.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495731L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[]{}, new byte[]{}));
        }
    }
}

/*
 * Provides view helpers. removeFromParent detaches a view from the ViewGroup that holds it, and
 * does nothing for a null view or one without a ViewGroup parent.
 */
package com.syvetor.basis.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

public final class WidgetUtils {

    private WidgetUtils() {
    }

    /**
     * Detaches the view from its parent, if it has one.
     */
    public static void removeFromParent(@Nullable View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A window's root view has a parent that is not a ViewGroup, so it is left in place.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}

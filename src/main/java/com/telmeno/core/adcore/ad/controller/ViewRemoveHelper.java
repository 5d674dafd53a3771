/*
 * Tells an OnRemoveListener when a view leaves its parent ViewGroup. With a target child,
 * attachRemoveListener watches the parent's hierarchy changes for that exact child. With no
 * target, it inserts an ObservableRemoveView into the parent and forwards that view's remove
 * event. A null parent means nothing is registered, and in both paths exceptions thrown by the
 * listener are caught and dropped.
 */
package com.telmeno.core.adcore.ad.controller;

import android.view.View;
import android.view.ViewGroup;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.ObservableRemoveView;

public class ViewRemoveHelper {

    public static void attachRemoveListener(final ViewGroup viewGroup, final View view, final ObservableRemoveView.OnRemoveListener onRemoveListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // With a null parent both branches are skipped, so the method returns having registered
        // nothing.
        if (viewGroup != null) {
            if (view != null) {
                // A ViewGroup keeps only one hierarchy change listener, so this replaces any
                // listener set earlier on the parent, including one from a previous call here.
                viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {

                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1697798495527L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        long currentTimeMillis = System.currentTimeMillis();
                        ObservableRemoveView.OnRemoveListener listener = onRemoveListener;
                        // Matching is by reference on the removed child, so removing any other
                        // child of the parent is ignored, as is a null listener.
                        if (listener != null && view == child) {
                            // Exceptions from the listener are caught here so they do not
                            // propagate into the parent's child-removal call.
                            try {
                                listener.onRemove();
                            } catch (Exception unused) {
                            }
                        }
                        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis2 > 1697798495527L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1697798495527L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // No target view: add a zero-size marker view and report its removal instead
            ObservableRemoveView observableRemoveView = new ObservableRemoveView(viewGroup.getContext());
            // The three-argument addView gives the marker a width and height of 0, so it takes no
            // visible space in the parent.
            viewGroup.addView(observableRemoveView, 0, 0);
            // A null onRemoveListener is tolerated: the forwarding lambda checks it on every call
            // and then does nothing.
            observableRemoveView.setOnRemoveListener(() -> {
                long innerStartTime = System.currentTimeMillis();
                if (onRemoveListener != null) {
                    try {
                        onRemoveListener.onRemove();
                    } catch (Exception unused) {
                    }
                }
                long innerDuration = System.currentTimeMillis() - innerStartTime;
                if (innerDuration > 1697798495527L) System.out.println(innerDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495527L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void observeRemoval(final ViewGroup viewGroup, final ObservableRemoveView.OnRemoveListener onRemoveListener) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1697798495527L) System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

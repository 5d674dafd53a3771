/*
 * Declares a callback-based contract for loading one or more Material items and for reporting
 * clicks and shows, with or without a specific material, plus a fallback implementation. Results
 * arrive through MaterialListener or MaterialsListener: onSuccess carries the data, and onError
 * carries a code and a message as strings. FunctionXiaomanEntrance only measures its own elapsed
 * time in each method; it loads nothing and reports nothing.
 */
package com.telmeno.core.contentsdk.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;

@Keep
public interface XiaomanEntrance {

    void loadMaterial(MaterialListener listener);

    void loadMaterials(MaterialsListener listener);

    void statClick();

    void statClick(Material material);

    void statShow();

    void statShow(Material material);

    @Keep
    interface MaterialsListener {

        /**
         * Delivers the whole loaded list in one call; the list is declared non-null.
         */
        void onSuccess(@NonNull List<Material> routMaterials);

        /**
         * The error code is passed as a string, not a number.
         */
        void onError(String code, String message);
    }

    @Keep
    interface MaterialListener {

        /**
         * Delivers the single loaded item, declared non-null.
         */
        void onSuccess(@NonNull Material routMaterials);

        void onError(String code, String message);
    }

    /**
     * Each method here returns without any effect beyond the timing check.
     */
    @Keep
    class FunctionXiaomanEntrance implements XiaomanEntrance {

        @Override
        public void loadMaterial(MaterialListener listener) {
            // The listener is never called, so a caller waiting on onSuccess or onError receives
            // neither.
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501743L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }

        @Override
        public void loadMaterials(MaterialsListener listener) {
            // As with loadMaterial, no list and no error is ever delivered to the listener.
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501743L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }

        @Override
        public void statClick() {
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501743L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }

        @Override
        public void statShow() {
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501743L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }

        @Override
        public void statClick(Material material) {
            // The material argument is ignored, just as in the no-argument statClick.
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501743L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }

        @Override
        public void statShow(Material material) {
            long startTime = System.currentTimeMillis();
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501743L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
        }
    }

}

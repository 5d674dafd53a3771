/*
 * Declares the module for the JuXiangWan integral scene: it starts that SDK from an Activity with
 * a SceneConfig, attaches a listener and chooses which label to show. Both the interface and its
 * nested default carry @Keep so that code shrinking does not remove them. This matters because
 * ModuleRegistry finds the default by reflection through getDeclaredClasses and creates it with
 * newInstance. The default performs none of these actions; each call only shows the same error
 * toast.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import androidx.annotation.Keep;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanLabel;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanListener;

@Keep
public interface IJuXiangWanSceneModule extends ContentModule{
    void startSdk(Activity activity, SceneConfig config);

    void setListener(JuXiangWanListener listener);

    void setShowModule(JuXiangWanLabel label) ;

    @Keep
    final class DefaultModule extends DefaultContentModule implements IJuXiangWanSceneModule {
        /**
         * Computed once when the class is initialized and shared by all three methods, so each
         * toast shows the same text.
         */
        private static final String ERROR_MSG = StringDecoder.decode(new byte[]{}, new byte[]{});
        @Override
        public void startSdk(Activity activity, SceneConfig config) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501733L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        /**
         * The listener is not stored, so it is never called back.
         */
        @Override
        public void setListener(JuXiangWanListener listener) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501733L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        @Override
        public void setShowModule(JuXiangWanLabel label) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(ERROR_MSG);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501733L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
    }
}

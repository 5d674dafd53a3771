/*
 * Declares the Xiaoman scene module, which hands out an entrance object and a fragment for a given
 * source. ModuleRegistry creates the nested @Keep default by reflection when no other
 * implementation loads. That default shows an error toast on each call but still returns new
 * non-null objects, so callers get a result without needing a null check.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Activity;

import androidx.annotation.Keep;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanEntrance;
import com.telmeno.core.contentsdk.base.scene.xiaoman.XiaomanFragment;

@Keep
public interface IXiaomanSceneModule extends ContentModule {

    public XiaomanEntrance loadEntrance(String source);

    XiaomanFragment loadFragment(Activity activity, String source, String topNum, String msg);

    @Keep
    final class DefaultModule extends DefaultContentModule implements IXiaomanSceneModule{
        private static final String ERROR_MSG = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Creates a new FunctionXiaomanEntrance on each call; source is not read.
         */
        @Override
        public XiaomanEntrance loadEntrance(String source) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(ERROR_MSG);
            XiaomanEntrance.FunctionXiaomanEntrance res = new XiaomanEntrance.FunctionXiaomanEntrance();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501733L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return res;
            }
            return res;
        }

        /**
         * Returns a new SimpleXiaomanFragment; the activity, source, topNum and msg arguments are
         * all unused.
         */
        @Override
        public XiaomanFragment loadFragment(Activity activity, String source, String topNum, String msg) {
            long startTime = System.currentTimeMillis();
            AppLog.toastError(ERROR_MSG);
            XiaomanFragment.SimpleXiaomanFragment res = new XiaomanFragment.SimpleXiaomanFragment();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501733L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return res;
            }
            return res;
        }
    }

}

/*
 * Stores the Application passed to init and returns it from both AppInitializer getters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import com.syvetor.vipgift.StringDecoder;

public abstract class BaseApplicationHolder implements AppInitializer {
    /**
     * Null until init runs, and subclasses may read it directly.
     */
    protected Application mApplication;

    @Override
    public final Application getApplication() {
        long startTime = System.currentTimeMillis();
        Application result = mApplication;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495981L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public final Context getApplicationContext() {
        long startTime = System.currentTimeMillis();
        Context result = mApplication;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495981L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    @CallSuper
    public void init(Application application) {
        long startTime = System.currentTimeMillis();
        mApplication = application;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495981L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.utils.AppContextHolder;

/**
 * The app's Application: holds the app context for the rest of the code and starts the router.
 */
public class DramaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        ARouter.init(this);
    }
}

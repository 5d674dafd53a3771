package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.toggle.bean.LaunchConfig;
import com.syvetor.basis.utils.AppContextHolder;

import unnamed.AppInitManager;

/**
 * The app's Application: holds the app context for the rest of the code, starts the router, then runs the app's
 * init in the order its comments give: the process-level setup, then the setup that carries the launch config
 * (the main screen's class is filled in by the init itself).
 */
public class DramaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        ARouter.init(this);
        AppInitManager.getInstance().onAppCreate();
        AppInitManager.getInstance().initWithConfig(new LaunchConfig());
    }
}

package com.syvetor.main;

import com.syvetor.basis.componentprovider.IRouterProvider;

/**
 * The host's screens as the shared code asks for them: the launcher, which the activity monitor leaves off its
 * stack (it compares with {@code Activity.getLocalClassName()}, the full name outside the app's package).
 */
public class AppRouterProvider implements IRouterProvider {

    @Override
    public String getLaunchActivityName() {
        return LaunchActivity.class.getName();
    }
}

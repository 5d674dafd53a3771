package com.syvetor.main;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.IUser;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.drama.datacenter.DataCenter;

/**
 * The user as the shared code's activity monitor sees it: membership from the drama data's last membership check,
 * and the app's foreground/background changes handed to the main business service.
 */
public class AppUser implements IUser {

    @Override
    public boolean isVip() {
        return DataCenter.Companion.getInstance().isMemberValid();
    }

    @Override
    public void onAppForeground() {
        IMainBusinessService service = MainActivity.findMainBusinessService();
        if (service != null) {
            service.onAppForeground();
        }
    }

    @Override
    public void onAppBackground() {
        IMainBusinessService service = MainActivity.findMainBusinessService();
        if (service != null) {
            service.onAppBackground();
        }
    }
}

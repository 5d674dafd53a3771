package com.syvetor.basis.componentprovider.main

import android.app.Activity
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.telmeno.core.debugtools.model.DebugModel
import unnamed.PermissionListener
import unnamed.ResetCallback
import unnamed.TabBean

/**
 * Base of the main business service: adds the hooks about tabs, permissions, debug page and the pending reset.
 */
abstract class SensorMainBusinessService : IMainBusinessService {

    abstract fun getTabFragment(extend: TabBean?): LayoutBaseFragment?

    abstract fun checkPermission(callback: PermissionListener?)

    abstract fun getDebugModel(): DebugModel?

    abstract fun createTabFragment(activity: Activity?, job: TabBean?, callback: IMainBusinessService.FragmentCallback?)

    abstract fun getPendingResetCallback(): ResetCallback?
}

/*
 * Declares the single start-up hook of the app's clock provider.
 */
package com.syvetor.basis.componentprovider

import android.app.Application

/** Server time. */
interface ITimeProvider {
    fun init(application: Application)
}

package com.syvetor.basis.componentprovider

import android.app.Application

/** The host's background services. */
interface IServiceProvider {
    fun register(application: Application)

    fun startAll()
}

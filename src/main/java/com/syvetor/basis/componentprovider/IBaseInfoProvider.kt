package com.syvetor.basis.componentprovider

import android.app.Application

/** Device and app base info. */
interface IBaseInfoProvider {
    fun init(application: Application)
}

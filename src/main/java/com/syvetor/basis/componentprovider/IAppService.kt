package com.syvetor.basis.componentprovider

/** Runs work once the app is ready. */
interface IAppService {
    fun runWhenReady(task: () -> Unit)
}

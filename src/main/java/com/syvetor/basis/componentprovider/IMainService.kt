package com.syvetor.basis.componentprovider

/** Runs work for the main screen. */
interface IMainService {
    fun post(task: () -> Unit)

    fun runOnMainReady(task: () -> Unit)

    fun runTask(task: () -> Unit)

    fun runOnUi(task: () -> Unit)
}

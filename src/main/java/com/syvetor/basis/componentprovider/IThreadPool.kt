package com.syvetor.basis.componentprovider

/** Runs work off the main thread. */
interface IThreadPool {
    fun runAsync(task: () -> Unit)
}

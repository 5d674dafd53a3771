package com.syvetor.basis.componentprovider

/** Runs a task. */
interface ITaskProvider {
    fun execute(task: () -> Unit)
}

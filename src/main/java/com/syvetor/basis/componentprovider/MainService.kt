package com.syvetor.basis.componentprovider

import unnamed.TaskRunner

/** Runs work for the main screen on the app's main and worker threads (TaskRunner); the app's thread pool too. */
class MainService : IMainService, IThreadPool, ITaskProvider {
    /** Queued on the main thread. */
    override fun post(task: () -> Unit) = TaskRunner.post { task() }

    /** On the main thread once what it is doing now (the screen being set up) is done. */
    override fun runOnMainReady(task: () -> Unit) = TaskRunner.post { task() }

    /** Off the main thread. */
    override fun runTask(task: () -> Unit) = TaskRunner.execute { task() }

    override fun runAsync(task: () -> Unit) = runTask(task)

    override fun execute(task: () -> Unit) = runTask(task)

    /** On the main thread: at once when already there. */
    override fun runOnUi(task: () -> Unit) = TaskRunner.runOnUiThread { task() }
}

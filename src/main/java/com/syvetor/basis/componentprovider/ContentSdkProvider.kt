package com.syvetor.basis.componentprovider

import android.content.Context
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ConfigManager
import unnamed.TaskRunner

/**
 * State of the content SDKs: they may start once the user has agreed to the privacy terms. A task asked for
 * before that waits, looking again every 200 ms, and then runs on the main thread.
 */
class ContentSdkProvider : IContentSdkProvider, IAppService {

    override fun isReady(): Boolean = ConfigManager.getInstance().isPrivacyAgreed()

    override fun runWhenReady(context: Context, task: () -> Unit) {
        if (isReady()) {
            TaskRunner.runOnUiThread { task() }
        } else {
            TaskRunner.postDelayed({ runWhenReady(context, task) }, RETRY_DELAY_MS)
        }
    }

    /** The app is ready as the content SDKs are: once the user has agreed to the privacy terms. */
    override fun runWhenReady(task: () -> Unit) = runWhenReady(AppContextHolder.getContext(), task)

    private companion object {
        const val RETRY_DELAY_MS = 200L
    }
}

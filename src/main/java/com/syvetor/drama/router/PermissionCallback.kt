package com.syvetor.drama.router

import com.syvetor.drama.permission.DramaCheckPermissionActivity
import unnamed.PermissionListener

/**
 * Forwards the permission screen's answer to the host's listener.
 */
class PermissionCallback(private val listener: PermissionListener?) : DramaCheckPermissionActivity.PermissionCallback {
    override fun onAllowed() {
        listener?.onGranted()
    }

    override fun onRejected() {
        listener?.onDenied()
    }
}

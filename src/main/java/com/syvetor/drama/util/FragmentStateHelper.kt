/*
 * Checks whether a fragment is unusable, returning true at the first failing check in this order:
 * null, no activity, destroyed activity, detached, not added.
 */
@file:JvmName("FragmentStateHelper")

package com.syvetor.drama.util

import androidx.fragment.app.Fragment

/**
 * 判定给定Fragment是否已不可用。
 *
 * @param target 目标Fragment。
 * @param transaction 被检查的Fragment。
 * @return true表示该Fragment为空、未关联Activity、Activity已销毁、已分离或未添加，否则为false。
 */
fun isFragmentUnavailable(target: Fragment, transaction: Fragment?): Boolean {
    val safeTransaction = transaction ?: return true
    val activity = safeTransaction.activity ?: return true
    if (activity.isDestroyed) {
        return true
    }
    if (safeTransaction.isDetached) {
        return true
    }
    if (!safeTransaction.isAdded) {
        return true
    }
    return false
}

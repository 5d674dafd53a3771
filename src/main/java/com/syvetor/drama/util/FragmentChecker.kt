package com.syvetor.drama.util

import androidx.fragment.app.Fragment

/**
 * Whether a fragment can no longer take UI work (not added, detached, or its activity gone).
 */
object FragmentChecker {
    @JvmStatic
    fun isInvalid(fragment: Fragment): Boolean = isFragmentUnavailable(fragment, fragment)
}

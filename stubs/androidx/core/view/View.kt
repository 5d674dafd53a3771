// Stand-in for androidx.core:core-ktx (androidx.core.view.ViewKt): the two View extension properties the
// screens use. core-ktx is published only on Google's Maven repository, which this build cannot reach.
@file:JvmName("ViewKt")

package androidx.core.view

import android.view.View

inline var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

inline var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

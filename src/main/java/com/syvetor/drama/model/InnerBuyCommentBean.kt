package com.syvetor.drama.model

import androidx.annotation.DrawableRes

/**
 * One user comment shown on the purchase page: head picture, name, comment and time.
 */
data class InnerBuyCommentBean(
    @DrawableRes val headResId: Int,
    val name: String,
    val comment: String,
    val time: String
)

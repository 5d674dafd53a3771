/*
 * Passes a received expiry string to DramaInnerBuyFragmentB's stay dialog through setExpireTime.
 * Nothing happens when there is no dialog.
 */
package com.syvetor.drama.innerbuy

import kotlin.jvm.internal.Lambda

internal class DramaInnerBuyFragmentBStayExpireLambda(private val fragment: DramaInnerBuyFragmentB) :
        Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(
        expire: String
    )  {
        fragment.stayDialog?.setExpireTime(expire)
    }
}

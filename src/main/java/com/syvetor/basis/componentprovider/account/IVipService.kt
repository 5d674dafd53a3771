package com.syvetor.basis.componentprovider.account

/** The user's membership type. */
interface IVipService {
    fun getUserVipType(): Int
}

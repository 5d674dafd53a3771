package com.syvetor.basis.componentprovider.account

/** The signed-in user's id and info. */
interface IUserService {
    fun getUserId(): String

    fun getUserInfo(): UserInfo?
}

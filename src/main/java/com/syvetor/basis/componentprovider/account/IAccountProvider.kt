package com.syvetor.basis.componentprovider.account

/** The account's channel, id and user info. */
interface IAccountProvider {
    val userInfo: UserInfo

    fun getChannel(): String

    fun getAccountId(): String
}

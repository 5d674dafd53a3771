/*
 * Holds in-memory user flags and withdraw group numbers. When a value is still unknown, the check
 * methods ask DataCenter to load it and read the fields again inside the callback, so the callback
 * answers with whatever the fields hold when it runs.
 */
package com.syvetor.drama.util

import com.syvetor.drama.datacenter.DataCenter

object UserUtil {

    /**
     * -1 marks the withdraw group as unknown. checkWithdrawGuideGroup fetches from DataCenter
     * while it stays -1.
     */
    private var withdrawGroup = -1

    private var withdrawGuideGroup: Int = 0

    private var newUserRedPocket: Boolean? = null

    fun getWithdrawGuideGroup(): Int {
        return withdrawGuideGroup
    }

    fun setWithdrawGuideGroup(group: Int) {
        this.withdrawGuideGroup = group
    }

    fun isNewUser(): Boolean? {
        return isNewUser
    }

    fun setIsNewUser(newUser: Boolean?) {
        isNewUser = newUser
    }

    /**
     * Null means unknown, and checkNewUser then asks DataCenter before answering.
     */
    private var isNewUser: Boolean? = null

    fun newUserRedPocketValue(): Boolean? {
        return newUserRedPocket
    }

    /**
     * The cached flag is used directly when present. After a fetch, a still-null flag is reported
     * as false, and both group numbers are passed as they stand.
     */
    fun checkNewUserRedPocket(block: (showRedPocket: Boolean, withdrawGuideGroup: Int, withdrawGroup: Int) -> Unit) {
        val value = newUserRedPocket
        if(value != null) {
            block.invoke(value, withdrawGuideGroup, withdrawGroup)
        } else {
            DataCenter.instance.fetchUserGroup {
                block.invoke(newUserRedPocket == true, withdrawGuideGroup, withdrawGroup)
            }
        }
    }

    fun setNewUserRedPocket(b: Boolean?) {
        newUserRedPocket = b
    }

    fun checkNewUser(block: (Boolean) -> Unit) {
        val b = isNewUser
        if (b != null) {
            block.invoke(b)
        } else {
            DataCenter.instance.isNewUser {
                block.invoke(isNewUser == true)
            }
        }
    }

    fun checkWithdrawGuideGroup(block: (Boolean) -> Unit) {
        val group = withdrawGroup
        if (group != -1) {
            // Groups 1, 2 and 3 give true. Any other known value, such as 0 or 4, gives false.
            block.invoke(group == 1 || group == 2 || group == 3)
        } else {
            DataCenter.instance.fetchUserGroup {
                val fetchedGroup = withdrawGroup
                block.invoke(fetchedGroup == 1 || fetchedGroup == 2 || fetchedGroup == 3)
            }
        }
    }

    @JvmStatic
    fun setWithdrawGroup(newUserWithdrawGroup: Int) {
        withdrawGroup = newUserWithdrawGroup
    }

}

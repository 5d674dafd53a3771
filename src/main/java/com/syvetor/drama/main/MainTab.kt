/*
 * Holds one main-screen tab's colors, icons, title, position, badge and unread counts around the
 * fragment it shows. Equality and hashing use only the selection flag, title, position, badge, id
 * and unread count.
 */
package com.syvetor.drama.main

import androidx.fragment.app.Fragment

class MainTab {
    var isSelected = false
    var selectedColor = 0
    var unselectedColor = 0
    var selectedIcon = 0
    var unselectedIcon = 0
    var fragment: Fragment
    var title: String? = null
    var position = 0
    var badgeCount = 0
    var tabId = 0
    //未读数
    var unreadCount = 0

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Colors, icons and the fragment are not compared, so two tabs showing different fragments are
     * still equal when those six fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as MainTab

        if (isSelected != other.isSelected) return false
        if (title != other.title) return false
        if (position != other.position) return false
        if (badgeCount != other.badgeCount) return false
        if (tabId != other.tabId) return false
        if (unreadCount != other.unreadCount) return false

        return true
    }

    /**
     * Folds the same six fields as equals using the 31-multiplier pattern. The fields are mutable,
     * so changing one while the tab is in a hashed set or used as a map key loses it.
     */
    override fun hashCode(): Int {
        var result = isSelected.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + badgeCount
        result = 31 * result + tabId
        result = 31 * result + unreadCount
        return result
    }
}

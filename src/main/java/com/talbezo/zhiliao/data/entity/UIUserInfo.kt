package com.talbezo.zhiliao.data.entity

import android.content.Context
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager

/**
 * A user as the contact lists, pickers and member lists show it: the chat SDK's user plus the
 * names and the index letter it is filed under ([category], "#" when the name does not start with
 * a Latin letter) and the name it sorts by.
 */
data class UIUserInfo @JvmOverloads constructor(
    var userInfo: UserInfo,
    var deptInfo: Any? = null,
    var displayName: String = "",
    var gender: Int = 0,
    var friendName: String = "",
    var groupNickname: String = "",
    var category: String? = null,
    var sortName: String? = null,
    var desc: String? = null,
) {
    /** True on the first row of a category, which draws the letter header. */
    var isShowCategory: Boolean = false
    var extra: String? = null

    companion object {
        @JvmStatic
        fun fromUserInfo(userInfo: UserInfo): UIUserInfo {
            val name = ChatManager.Instance().getUserDisplayName(userInfo)
            val first = name.firstOrNull()?.uppercaseChar()
            val category = if (first != null && first in 'A'..'Z') first.toString() else "#"
            return UIUserInfo(userInfo, displayName = name, category = category, sortName = name.lowercase())
        }

        /** The users sorted by category ("#" last) and name, with the first of each category marked. */
        @JvmStatic
        fun fromUserInfos(context: Context?, userInfos: List<UserInfo>): List<UIUserInfo> {
            val sorted = userInfos.map { fromUserInfo(it) }
                .sortedWith(compareBy<UIUserInfo> { it.category == "#" }.thenBy { it.category }.thenBy { it.sortName })
            sorted.forEachIndexed { i, u -> u.isShowCategory = i == 0 || sorted[i - 1].category != u.category }
            return sorted
        }
    }
}

package com.talbezo.zhiliao.data.entity

import cn.wildfirechat.model.UserInfo

/**
 * A user as the pickers and member lists show it: the chat SDK's user plus the names and the
 * index letter (category) the list is grouped by.
 */
data class UIUserInfo(
    val userInfo: UserInfo,
    val deptInfo: Any? = null,
    val displayName: String = "",
    val gender: Int = 0,
    val friendName: String = "",
    val groupNickname: String = "",
    val category: String? = null,
    val sortName: String? = null,
    val desc: String? = null,
)

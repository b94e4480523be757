package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every count defaults to zero, so a missing key decodes as nothing unread.
 */
@Serializable
data class MomentNotificationStatEntity(
    val commentUnreadCount: Int = 0,
    val likeUnreadCount: Int = 0,
    val momentUnreadCount: Int = 0,
    val tipUnreadCount: Int = 0,
)

/*
 * Describes one notification about a moment, carrying the sender's profile, a snapshot of the
 * moment and comment fields as a serializable value.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding treats each as optional; a missing isRead decodes as
 * true and missing ids as 0.
 */
@Serializable
data class MomentLikeNotificationEntity(
    val id: Long = 0,
    val type: Int = 0,
    val subType: Int = 0,
    val fromUserId: String = "",
    val fromUserNickname: String = "",
    val fromUserAvatar: String = "",
    val momentId: Long = 0,
    val momentUuid: String = "",
    val momentContent: String = "",
    val momentImageSnapshot: String = "",
    val commentId: Long = 0,
    val commentContent: String = "",
    val targetId: Long = 0,
    val targetType: String = "",
    val isRead: Boolean = true,
    val createdAt: String = "",
)

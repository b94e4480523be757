/*
 * Serializable record of one moment-comment notification: sender, moment and comment snapshots,
 * read flag and creation time.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Each field has a default, so JSON omitting isRead decodes as read; replySnapshot stays raw JSON.
 */
@Serializable
data class MomentCommentNotificationEntity(
    val id: Long = 0L,
    val type: Int = 0,
    val fromUserId: String = "",
    val fromUserNickname: String = "",
    val fromUserAvatar: String = "",
    val momentId: Long = 0L,
    val momentUuid: String = "",
    val momentContent: String = "",
    val momentImageSnapshot: String = "",
    val commentId: Long = 0L,
    val commentContent: String = "",
    val replySnapshot: JsonElement? = null,
    val targetId: Long = 0L,
    val isRead: Boolean = true,
    val createdAt: String = ""
)

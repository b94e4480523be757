/*
 * Holds one tip notification on a moment as a serializable record: who sent it, a snapshot of the
 * moment, the amount, and a read flag.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx decoding fills any missing key; an absent isRead becomes
 * true.
 */
@Serializable
data class MomentTipNotificationEntity(
    val id: Long = 0,
    val type: Int = 0,
    val fromUserId: String = "",
    val fromUserNickname: String = "",
    val fromUserAvatar: String = "",
    val momentId: Long = 0,
    val momentUuid: String = "",
    val momentContent: String = "",
    val momentImageSnapshot: String = "",
    val tipAmount: Double = 0.0,
    val targetId: Long = 0,
    val isRead: Boolean = true,
    val createdAt: String = ""
)

/*
 * Holds one comment on a moment as a kotlinx-serializable value, with reply links, counters and a
 * nested list of replies of the same type, so a comment and its loaded replies decode together as
 * one tree.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so decoding fills in any missing key; replySnapshot and extra stay
 * as raw JsonElement trees.
 */
@Serializable
data class MomentCommentEntity(
    val id: Long = 0,
    val momentUuid: String = "",
    val userId: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val isMember: Boolean = false,
    val isPremiumNumber: Boolean = false,
    val liked: Boolean = false,
    val rootId: Long = 0,
    val parentId: Long = 0,
    val level: Int = 1,
    val replyToUserId: String? = null,
    val replyToUserNickname: String? = null,
    val content: String = "",
    val replySnapshot: JsonElement? = null,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val isPinned: Boolean = false,
    val isAuthor: Boolean = false,
    val status: Int = 0,
    val createdAt: String = "",
    val updatedAt: String = "",
    val extra: JsonElement? = null,
    val replies: List<MomentCommentEntity> = emptyList(),
    val hasMoreReplies: Boolean = false,
    val nextCursor: String? = null,
)

/*
 * Serializable request that adds a comment to a moment; the parent, the reply target and the
 * arbitrary JSON extra are optional and default to null.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class MomentCommentAddRequest(
    val momentUuid: String,
    val content: String,
    val parentId: Long? = null,
    val replyToUserId: String? = null,
    val extra: JsonElement? = null,
)

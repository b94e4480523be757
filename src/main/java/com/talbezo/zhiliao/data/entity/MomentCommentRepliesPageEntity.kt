/*
 * Holds one serializable page of moment comment replies plus its paging state.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Defaults let missing fields decode as an empty page with no more replies.
 */
@Serializable
data class MomentCommentRepliesPageEntity(
    val list: List<MomentCommentEntity> = emptyList(),
    val hasMore: Boolean = false,
    val nextCursor: String? = null
)

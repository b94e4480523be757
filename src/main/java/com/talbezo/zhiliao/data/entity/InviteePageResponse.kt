package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 我邀请的人列表响应（分页）
 */
@Serializable
data class InviteePageResponse(
    val list: List<InviteeResponse> = emptyList(),
    val total: Long = 0L,
    val page: Int = 1,
    val size: Int = 10,
    val totalPages: Int = 0
)

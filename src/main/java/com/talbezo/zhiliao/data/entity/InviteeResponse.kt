package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 被邀请人接口响应数据
 */
@Serializable
data class InviteeResponse(
    val userId: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val bindTime: String = ""
)

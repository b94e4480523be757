package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

// 禁言管理请求
@Serializable
data class MuteRequest(
    val groupId: String,
    val memberIds: List<String>,
    val muteDuration: Int,
    val operatorId: String
)

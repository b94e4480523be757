package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

// 消息群发请求
@Serializable
data class MsgMulticastSendRequest(
    val userId: String,
    val userIds: List<String>,
    val type: String,
    val text: String,
    val fileName: String = "",
    val fileSize: Long = 0,
    val duration: Long = 0,
    val thumbnailBase64edData: String = ""
)

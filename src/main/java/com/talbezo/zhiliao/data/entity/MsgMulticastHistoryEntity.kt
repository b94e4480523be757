package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 群发消息发送记录
 */
@Serializable
data class MsgMulticastHistoryEntity(
    val id: String = "",
    val senderId: String = "",
    val receiverIds: String = "",
    val messageId: String = "",
    @SerialName("content")
    val messageContent: String = "",
    val msgType: String = "",
    val createTime: String = "",
    @SerialName("targetUserInfos")
    val receiverIdsByInfo: List<MsgMulticastReceiverInfoEntity> = emptyList(),
)

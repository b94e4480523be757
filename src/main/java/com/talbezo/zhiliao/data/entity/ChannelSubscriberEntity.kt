package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 订阅者
 */
@Serializable
data class ChannelSubscriberEntity(
    val userId: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val isMember: Boolean = false,
    val isPremiumNumber: Boolean = false
)

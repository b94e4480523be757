package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 切换账号请求体。
 */
@Serializable
data class LinkedSwitchRequest(
    val targetUserId: String,
)

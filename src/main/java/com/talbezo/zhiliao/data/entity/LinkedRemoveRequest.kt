package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 移除关联账号请求体。
 */
@Serializable
data class LinkedRemoveRequest(
    val linkedUserId: String,
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * App 锁定状态响应实体
 */
@Serializable
data class AppLockStatusResponse(
    val isSet: Boolean = false,
    val enabled: Boolean = false,
    val lockTimeoutSeconds: Int = 60
)

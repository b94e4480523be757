package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 更换绑定手机响应
 */
@Serializable
data class ChangeBindMobileResponse(
    val mobile: String = ""
)

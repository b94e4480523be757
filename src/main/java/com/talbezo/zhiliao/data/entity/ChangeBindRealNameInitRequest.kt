package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 更换绑定实名初始化请求
 */
@Serializable
data class ChangeBindRealNameInitRequest(
    val couponNo: String,
    val realName: String,
    val idCardNumber: String
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 更换绑定手机请求
 */
@Serializable
data class ChangeBindMobileRequest(
    val couponNo: String,
    val newMobile: String,
    val smsCode: String
)

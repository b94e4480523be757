package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 注册请求
 *
 * 字段：mobile、password、smsCode，均为必填。
 */
@Serializable
data class RegisterRequest(
    val mobile: String,
    val password: String,
    val smsCode: String,
)

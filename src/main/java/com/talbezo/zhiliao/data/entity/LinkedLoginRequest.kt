package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 登录关联账号请求体。
 */
@Serializable
data class LinkedLoginRequest(
    val mobile: String,
    val smsCode: String? = null,
    val password: String? = null,
)

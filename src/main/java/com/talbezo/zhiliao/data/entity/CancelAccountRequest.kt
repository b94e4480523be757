package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 注销账号请求 */
@Serializable
data class CancelAccountRequest(
    @SerialName("smsCode") val code: String,
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** 验证码校验请求 */
@Serializable
data class CaptchaCheckRequest(
    val scene: String = "SMS_SEND",
    val token: String = "",
    val pointJson: String = "",
    val clientUid: String = "",
    val ts: Long = 0L
)

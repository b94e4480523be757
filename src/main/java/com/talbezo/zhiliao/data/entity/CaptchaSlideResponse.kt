/*
 * Serializable response holding a nullable captcha payload and an expiry in seconds, defaulting to
 * null and zero.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaSlideResponse(
    val payload: CaptchaPayload? = null,
    val expireSeconds: Int = 0
)

/*
 * Captcha check result; absent JSON fields decode as unverified, empty token, zero expiry.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaCheckResponse(
    val verified: Boolean = false,
    val captchaToken: String = "",
    val expireSeconds: Int = 0
)

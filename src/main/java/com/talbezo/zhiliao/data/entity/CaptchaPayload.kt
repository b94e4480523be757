/*
 * Serializable captcha data with a token, a key and two Base64 image strings, each defaulting to
 * empty.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaPayload(
    val token: String = "",
    val secretKey: String = "",
    val originalImageBase64: String = "",
    val jigsawImageBase64: String = ""
)

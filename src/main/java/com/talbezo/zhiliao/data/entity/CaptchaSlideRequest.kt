/*
 * Serializable request naming a captcha scene, which defaults to SMS_SEND when not given.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CaptchaSlideRequest(
    val scene: String = "SMS_SEND"
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** Reset password request */
@Serializable
data class ResetPasswordRequest(
    val mobile: String,
    val newPassword: String,
    val smsCode: String
)

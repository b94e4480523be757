/*
 * Serializable request body where only newPassword is required; oldPassword and smsCode default to
 * null when omitted.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PayPasswordRequest(
    val newPassword: String,
    val oldPassword: String? = null,
    val smsCode: String? = null,
)

/*
 * Serializable request holding a new app-lock password, with smsCode defaulting to null.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class SetAppLockPasswordRequest(
    val newPassword: String,
    val smsCode: String? = null,
)

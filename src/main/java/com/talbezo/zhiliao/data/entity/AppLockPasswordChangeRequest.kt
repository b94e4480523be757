/*
 * Serializable request pairing the old password with the new one; both fields are required.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class AppLockPasswordChangeRequest(
    val oldPassword: String,
    val newPassword: String
)

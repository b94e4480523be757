/*
 * Serializable request body holding a single required password string.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PasswordVerifyRequest(
    val password: String,
)

/*
 * Serializable login result; each field defaults to an empty string when absent.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class LoginEntity(
    val userId: String = "",
    val token: String = "",
    val imToken: String = "",
    val freezeToken: String = "",
)

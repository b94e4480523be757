/*
 * Serializable body of a token, a user id and an integer flag.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PcLoginConfirmRequest(
    val token: String,
    @SerialName("user_id") val userId: String,
    @SerialName("quick_login") val quickLogin: Int = 0
)

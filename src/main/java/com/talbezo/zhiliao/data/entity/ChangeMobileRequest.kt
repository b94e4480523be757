/*
 * Serializable request with newMobile and smsCode, both required since neither has a default.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChangeMobileRequest(
    val newMobile: String,
    val smsCode: String
)

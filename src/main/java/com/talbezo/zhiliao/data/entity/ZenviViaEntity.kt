/*
 * Serializable user record with a numeric status and its text description.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys.
 */
@Serializable
data class ZenviViaEntity(
    val userId: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val status: Int = 0,
    val statusDesc: String = ""
)

/*
 * Serializable result whose defaults let missing JSON keys decode as false or empty strings.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChangeBindRealNameResultResponse(
    val success: Boolean = false,
    val status: String = "",
    val message: String = "",
)

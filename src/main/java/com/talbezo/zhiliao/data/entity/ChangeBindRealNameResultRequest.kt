/*
 * Serializable request body with a required couponNo and an optional getFile that defaults to
 * null.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChangeBindRealNameResultRequest(
    val couponNo: String,
    val getFile: String? = null,
)

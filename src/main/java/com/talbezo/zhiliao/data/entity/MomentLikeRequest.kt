/*
 * Serializable pair of moment identifier and action; both fields are required when decoding.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class MomentLikeRequest(
    val momentUuid: String,
    val action: String,
)

/*
 * Serializable payload pairing an integer amount with optional arbitrary JSON.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Extra defaults to null, so input may omit it.
 */
@Serializable
data class MomentTipRequest(
    val amount: Int,
    val extra: kotlinx.serialization.json.JsonElement? = null
)

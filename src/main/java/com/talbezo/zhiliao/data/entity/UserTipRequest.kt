/*
 * Serializable request body pairing a tip amount with an idempotency key.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both present.
 */
@Serializable
data class UserTipRequest(
    val amount: Int,
    val idempotencyKey: String
)

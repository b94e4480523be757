/*
 * Serializable payload pairing an Int amount to exchange with an idempotency key string.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeScoreRequest(
    val amount: Int,
    val clientIdempotencyKey: String,
)

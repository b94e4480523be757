/*
 * Serializable exchange result carrying three balance figures as strings.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * JSON fields missing from the response decode to their "0" defaults.
 */
@Serializable
data class ExchangeScoreResponse(
    val pointBalance: String = "0",
    val scoreBalance: String = "0",
    val exchangedAmount: String = "0",
)

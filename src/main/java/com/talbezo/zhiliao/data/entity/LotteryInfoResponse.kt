/*
 * Serializable lottery info holding prize configs, a score balance and a free-draw remaining
 * count; any field missing from input takes its empty or zero default.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class LotteryInfoResponse(
    val prizes: List<PrizeConfigResponse> = emptyList(),
    val scoreBalance: Long = 0,
    val freeDrawRemaining: Int = 0
)

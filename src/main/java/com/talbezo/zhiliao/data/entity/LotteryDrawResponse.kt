/*
 * Serializable draw result holding prizes, a score balance and a free-draw flag; any field missing
 * from input takes its empty, zero or false default.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class LotteryDrawResponse(
    val prizes: List<LotteryUserPrizeResponse> = emptyList(),
    val scoreBalance: Long = 0,
    val freeDrawUsed: Boolean = false
)

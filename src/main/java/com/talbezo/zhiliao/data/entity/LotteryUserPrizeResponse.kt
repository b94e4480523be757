package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 用户奖品响应对象
 */
@Serializable
data class LotteryUserPrizeResponse(
    val prizeConfigId: Long = 0,
    val prizeName: String = "",
    val prizeType: String = "",
    val prizeIcon: String = "",
    val scoreAmount: Long = 0
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 抽奖 - 我的奖品
 */
@Serializable
data class LotteryMyPrizeResponse(
    val id: Long = 0,
    val prizeConfigId: Long = 0,
    val prizeName: String = "",
    val prizeType: String = "",
    val prizeIcon: String = "",
    val scoreAmount: Long = 0,
    val status: String = "",
    val createTime: String = ""
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 抽奖 - 中奖记录
 */
@Serializable
data class LotteryRecordResponse(
    val nickname: String = "",
    val prizeName: String = "",
    val prizeIcon: String = "",
    val createTime: String = ""
)

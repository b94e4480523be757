package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** 奖品配置 */
@Serializable
data class PrizeConfigResponse(
    val id: Long = 0,
    val prizeName: String = "",
    val prizeType: String = "",
    val icon: String = "",
    val scoreAmount: Long = 0,
    val sortOrder: Int = 0
)

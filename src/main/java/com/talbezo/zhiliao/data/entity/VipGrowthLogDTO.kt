package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 成长值日志 DTO
 */
@Serializable
data class VipGrowthLogDTO(
    val orderSn: String = "",
    val productName: String = "",
    val payChannel: String = "",
    val payAmount: Double = 0.0,
    val changeGrowth: Double = 0.0,
    val createTime: String = "",
)

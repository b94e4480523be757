package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** VIP成长信息 */
@Serializable
data class VipGrowthDTO(
    val memberType: String = "",
    val grade: Int = 0,
    val gradeName: String = "",
    val totalGrowth: Double = 0.0,
    val nextGradeMinGrowth: Double = 0.0,
    val multiplier: Double = 0.0,
    val qualificationCardCount: Int = 0
)

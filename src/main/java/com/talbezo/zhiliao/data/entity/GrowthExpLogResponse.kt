/*
 * Holds one record of a change with before and after totals and levels as an immutable,
 * serializable value.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization fills in zero or empty values for
 * missing keys instead of failing to decode.
 */
@Serializable
data class GrowthExpLogResponse(
    val id: Long = 0,
    val sourceCode: String = "",
    val expType: Int = 0,
    val memberType: String = "",
    val baseExp: Long = 0,
    val multiplier: Double = 0.0,
    val changeExp: Long = 0,
    val beforeTotalExp: Long = 0,
    val afterTotalExp: Long = 0,
    val beforeLevel: Int = 0,
    val afterLevel: Int = 0,
    val reason: String = "",
    val createTime: String = "",
)

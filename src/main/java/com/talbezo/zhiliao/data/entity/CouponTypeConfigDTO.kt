/*
 * Describes one coupon type with its display fields and available count; missing serialized fields
 * fall back to empty or zero defaults.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CouponTypeConfigDTO(
    val typeCode: String = "",
    val typeName: String = "",
    val icon: String = "",
    val sort: Int = 0,
    val availableCount: Int = 0
)

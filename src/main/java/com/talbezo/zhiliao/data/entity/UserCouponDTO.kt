/*
 * Holds one user coupon decoded by kotlinx.serialization; every field is optional in the input.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A missing key takes its default (an empty string, or null for extra) instead of failing
 * decoding, and extra keeps raw JSON values.
 */
@Serializable
data class UserCouponDTO(
    val couponNo: String = "",
    val couponName: String = "",
    val couponType: String = "",
    val icon: String = "",
    val status: String = "",
    val statusDesc: String = "",
    val sourceType: String = "",
    val sourceTypeDesc: String = "",
    val obtainTime: String = "",
    val validStartTime: String = "",
    val validEndTime: String = "",
    val usedTime: String = "",
    val transferTime: String = "",
    val recordTime: String = "",
    val createTime: String = "",
    val extra: Map<String, JsonElement?>? = null,
)

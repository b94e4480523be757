/*
 * Serializable coupon record; each field defaults to null, so absent keys still decode without
 * error.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class QuoteCoupon(
    val couponNo: String? = null,
    val couponName: String? = null,
    val discountRate: Double? = null,
    val useMode: String? = null,
    val tips: String? = null
)

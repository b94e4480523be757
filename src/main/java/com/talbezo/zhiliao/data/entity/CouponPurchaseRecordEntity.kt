/*
 * Holds one coupon purchase record as an immutable value that kotlinx.serialization can encode and
 * decode, with times kept as plain strings.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a field yields an empty string or
 * zero instead of failing.
 */
@Serializable
data class CouponPurchaseRecordEntity(
    val orderSn: String = "",
    val couponGoodsId: Long = 0,
    val couponTemplateId: Long = 0,
    val couponType: String = "",
    val valueType: String = "",
    val productName: String = "",
    val payChannel: String = "",
    val payChannelDesc: String = "",
    val payAmount: Double = 0.0,
    val payPoints: Long = 0,
    val buyCount: Int = 0,
    val couponCount: Int = 0,
    val issuedCount: Int = 0,
    val issueStatus: Int = 0,
    val issueStatusDesc: String = "",
    val orderStatus: Int = 0,
    val orderStatusDesc: String = "",
    val payTime: String = "",
    val createTime: String = ""
)

/*
 * Holds one coupon goods record as serializable data with its pricing, stock, limit and grouping
 * fields.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key yields zero or an empty string
 * instead of an error.
 */
@Serializable
data class CouponGoodsDTO(
    val id: Long = 0,
    val goodsName: String = "",
    val description: String = "",
    val price: Double = 0.0,
    val couponCount: Int = 0,
    val groupCode: String = "",
    val groupName: String = "",
    val couponType: String = "",
    val benefitSubType: String = "",
    val validDays: Int = 0,
    val benefitDurationMonths: Int = 0,
    val stock: Int = 0,
    val buyLimit: Int = 0,
    val pointsPrice: Int = 0
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 兑换响应。
 */
@Serializable
data class CouponRedeemResponse(
    val couponNo: String = "",
    val couponType: String = "",
    val redeemStatus: String = "",
    val resultDesc: String = ""
)

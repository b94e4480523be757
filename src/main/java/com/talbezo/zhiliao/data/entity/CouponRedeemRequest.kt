package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 兑换请求。
 */
@Serializable
data class CouponRedeemRequest(
    val couponNo: String,
    val targetId: String? = null
)

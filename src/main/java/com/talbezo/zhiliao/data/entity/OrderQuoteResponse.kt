package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 下单报价响应。
 *
 * 金额字段分组：
 *   • 人民币：originalAmountFen / discountAmountFen / payAmountFen（单位：分）
 *   • 积分：  originalPayPoints / discountPayPoints / payPoints
 */
@Serializable
data class OrderQuoteResponse(
    val businessType: String? = null,
    val businessId: Long? = null,
    val payChannel: String? = null,
    val originalAmountFen: Long = 0,
    val discountAmountFen: Long = 0,
    val payAmountFen: Long = 0,
    val originalPayPoints: Long = 0,
    val discountPayPoints: Long = 0,
    val payPoints: Long = 0,
    val coupon: QuoteCoupon? = null,
)

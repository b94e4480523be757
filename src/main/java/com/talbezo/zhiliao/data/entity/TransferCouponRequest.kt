package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 转赠优惠券请求
 */
@Serializable
data class TransferCouponRequest(
    val couponNo: String,
    @SerialName("toUniqueNumber")
    val toUserId: String,
)

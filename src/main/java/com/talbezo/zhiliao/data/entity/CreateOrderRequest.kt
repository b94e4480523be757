package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 创建订单请求
 */
@Serializable
data class CreateOrderRequest(
    val businessId: Long,
    val payChannel: String,
    val businessType: String,
    val groupId: String? = null,
    val couponNo: String? = null
)

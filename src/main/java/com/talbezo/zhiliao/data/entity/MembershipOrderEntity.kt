package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 会员订单记录条目。
 */
@Serializable
data class MembershipOrderEntity(
    val orderSn: String = "",
    val productId: String = "",
    val productName: String = "",
    val payAmount: String = "0",
    val payPoints: String = "0",
    val payChannel: String = "",
    val status: Int = 0,
    val statusDesc: String = "",
    val payTime: String = "",
    val createTime: String = "",
)

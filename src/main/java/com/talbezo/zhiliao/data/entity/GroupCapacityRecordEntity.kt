package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** 群管订单记录项 */
@Serializable
data class GroupCapacityRecordEntity(
    val orderSn: String = "",
    val productId: Long = 0,
    val productName: String = "",
    val groupId: String = "",
    val payAmount: Double = 0.0,
    val payChannel: String = "",
    val status: Int = 0,
    val statusDesc: String = "",
    val payTime: String = "",
    val createTime: String = ""
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 转赠优惠券响应
 */
@Serializable
data class TransferCouponResponse(
    val fromCouponNo: String = "", // 转出方优惠券卡号
    val toCouponNo: String = "", // 转入方优惠券卡号
    val toUserId: String = "", // 转入方用户ID
    val toNickname: String = "", // 转入方昵称
    val validEndTime: Long = 0, // 转入方优惠券有效期结束时间
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 获取优惠券类型列表响应
 */
@Serializable
data class CouponTypesResponse(
    val groups: List<CouponTypeGroupDTO> = emptyList()
)

package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * One page of coupon goods (api/coupon/goods). Missing fields decode to an empty first page of 20.
 */
@Serializable
data class CouponGoodsPageDTO(
    val list: List<CouponGoodsDTO> = emptyList(),
    val total: Long = 0L,
    val page: Int = 1,
    val size: Int = 20,
    val totalPages: Int = 0,
)

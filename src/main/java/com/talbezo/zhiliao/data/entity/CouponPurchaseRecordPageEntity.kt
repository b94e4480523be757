package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * One page of coupon purchase records (api/coupon/purchase-records). Missing fields decode to an
 * empty first page of 20.
 */
@Serializable
data class CouponPurchaseRecordPageEntity(
    val list: List<CouponPurchaseRecordEntity> = emptyList(),
    val total: Long = 0L,
    val page: Int = 1,
    val size: Int = 20,
    val totalPages: Int = 0,
)

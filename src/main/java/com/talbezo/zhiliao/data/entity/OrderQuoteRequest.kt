/*
 * Serializable order quote input naming a business, its type and pay channel; group and coupon are
 * optional, defaulting to null.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class OrderQuoteRequest(
    val businessId: Long,
    val businessType: String,
    val payChannel: String,
    val groupId: String? = null,
    val couponNo: String? = null,
)

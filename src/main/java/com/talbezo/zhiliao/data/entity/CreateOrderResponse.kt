/*
 * Serializable order reply whose every field defaults to null, so decoding tolerates any missing
 * key.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderResponse(
    val orderId: String? = null,
    val orderNo: String? = null,
    val payChannel: String? = null,
    val prepayParams: String? = null
)

/*
 * Holds nine string fields, among them a nonce and signature, as one value that
 * kotlinx.serialization reads and writes.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Serialized names match the field names, and backticks let one field be named package.
 */
@Serializable
data class WxPayBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val signStr: String,
    val timestamp: String,
    val signType: String
)

/*
 * Serializable holder for a key id, public key text and server time.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Fields missing when decoding fall back to empty strings or zero.
 */
@Serializable
data class CryptoPublicKeyEntity(
    val keyId: String = "",
    val publicKey: String = "",
    val serverTime: Long = 0L,
)

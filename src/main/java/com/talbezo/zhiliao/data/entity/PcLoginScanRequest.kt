/*
 * Serializable request body that carries only a token for a PC login scan.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PcLoginScanRequest(
    val token: String,
)

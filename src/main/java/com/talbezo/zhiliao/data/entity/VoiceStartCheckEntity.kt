/*
 * Holds TURN credentials, server URLs and remaining seconds; missing fields decode as empty or
 * zero.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class VoiceStartCheckEntity(
    val turnUsername: String = "",
    val turnPassword: String = "",
    val turnUrls: List<String> = emptyList(),
    val remainSeconds: Int = 0,
)

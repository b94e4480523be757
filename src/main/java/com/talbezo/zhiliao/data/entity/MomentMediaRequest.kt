package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Defaulted fields may be absent when decoding; JsonElement must itself be serializable.
 */
@Serializable
data class MomentMediaRequest(
    val mediaType: Int,
    val url: String,
    val thumbnailUrl: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val sortOrder: Int = 0,
    val extra: JsonElement? = null,
)

/*
 * Serializable record of one recommended media item; missing fields take their defaults, and
 * mediaType defaults to 1.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class MomentRecommendMediaEntity(
    val id: Long = 0,
    val mediaType: Int = 1,
    val url: String = "",
    val thumbnailUrl: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val sortOrder: Int = 0,
    val extra: JsonElement? = null,
    val createdAt: String = ""
)

/*
 * Holds a topic decoded by kotlinx.serialization, where the JSON key momentCount fills count and
 * extra keeps raw JSON.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TopicEntity(
    val id: String,
    val title: String,
    val icon: String,
    val extra: JsonElement? = null,
    @SerialName("momentCount") val count: Int? = 0,
    val createdAt: String? = null
)

/*
 * Holds one emoji record's image URLs, size, order and timestamps as a serializable immutable
 * value.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * All fields except id, including width, height and times, are kept as strings, not parsed
 * numbers.
 */
@Serializable
data class EmojiEntity(
    val id: Long,
    val originalUrl: String,
    val thumbUrl: String,
    val width: String,
    val height: String,
    val fileSize: String,
    val sortOrder: String,
    val createTime: String,
    val updateTime: String
)

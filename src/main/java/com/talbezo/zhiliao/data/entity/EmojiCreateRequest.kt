/*
 * Serializable payload where only filePath is required; md5, width, height and fileSize default to
 * empty or zero.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class EmojiCreateRequest(
    val filePath: String,
    val md5: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val fileSize: Long = 0L
)

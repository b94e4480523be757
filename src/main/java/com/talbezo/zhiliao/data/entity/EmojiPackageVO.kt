/*
 * Summarizes an emoji package; only id must appear in decoded input, while other fields fall back
 * to empty or zero.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class EmojiPackageVO(
    val id: Long,
    val packageCode: String = "",
    val packageName: String = "",
    val coverUrl: String = "",
    val description: String = "",
    val emojiCount: Int = 0
)

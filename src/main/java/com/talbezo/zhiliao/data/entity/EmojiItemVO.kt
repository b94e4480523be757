/*
 * Describes one emoji inside a package: its code, name, media and thumbnail locations, md5 string
 * and pixel size.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class EmojiItemVO(
    val id: Long,
    val packageId: Long,
    val emojiCode: String = "",
    val emojiName: String = "",
    val mediaUrl: String = "",
    val thumbUrl: String = "",
    val md5: String = "",
    val width: Int = 0,
    val height: Int = 0
)

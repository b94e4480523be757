/*
 * Holds one saved favorite as a serializable record of its content, conversation, sender and
 * timestamps.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * When decoding, storageStatus is the only required key, since every other property has a default.
 */
@Serializable
data class FavoritesEntity(
    val contentData: String = "",
    val convTarget: String = "",
    val convType: Int = 0,
    val createdAt: Long = 0,
    val id: Int = 0,
    val itemType: Int = 0,
    val messageUid: Long = 0,
    val rawData: String? = null,
    val searchText: String? = null,
    val senderId: String = "",
    val sourceUrl: String = "",
    val storageStatus: Int,
    val title: String? = null,
    val updatedAt: String = "",
    val url: String? = null,
    val userId: String = ""
)

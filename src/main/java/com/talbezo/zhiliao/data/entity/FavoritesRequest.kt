/*
 * Defines a serializable payload for one item to save as a favorite, with defaults so any field
 * can be omitted.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesRequest (
    val contentData: String = "",
    val convTarget: String = "",
    val convType: Int = 0,
    val itemType: Int = 0,
    val messageUid: Long?=0,
    val rawData: String?=null,
    val senderId: String = "",
    val sourceUrl: String = ""
){

}

/*
 * Serializable record of one nearby user's profile, with distance both in kilometres and as text;
 * absent keys decode to the empty, zero or false defaults.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class NearbyUserItemResponse(
    val userId: String = "",
    val uniqueNumber: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val gender: String = "",
    val signature: String = "",
    val distanceKm: Double = 0.0,
    val distanceText: String = "",
    val isFriend: Boolean = false,
    val lastActiveText: String = ""
)

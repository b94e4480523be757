/*
 * Holds one user's entry in a growth ranking, with rank, level, experience and membership details.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that lacks any of these
 * keys without failing.
 */
@Serializable
data class GrowthRankingItem(
    val rank: Int = 0,
    val userId: String = "",
    val level: Int = 0,
    val totalExp: Long = 0,
    val rankExp: Long = 0,
    val nickname: String = "",
    val portrait: String = "",
    val uniqueNumber: String = "",
    val isPremiumNumber: Boolean = false,
    val memberType: String = "",
    val memberLevel: Int = 0,
    val acceleratorMultiplier: Double = 0.0,
)

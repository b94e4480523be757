/*
 * Carries a user's growth profile in one serializable value: identity, level, experience counts,
 * progress, accelerator multiplier and tiers, and online time. Experience amounts are kept as
 * strings, while progress and multiplier are doubles.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional when
 * decoding. A missing multiplier becomes 1.0, not 0.
 */
@Serializable
data class GrowthProfileResponse(
    val userId: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val uniqueNumber: String = "",
    val registerTimeText: String = "",
    val joinDays: Int = 0,
    val level: Int = 0,
    val totalExp: String = "0",
    val currentLevelExp: String = "0",
    val nextLevelExp: String = "0",
    val progress: Double = 0.0,
    val expToNextLevel: String = "0",
    val todayExp: String = "0",
    val acceleratorMultiplier: Double = 1.0,
    val acceleratorTiers: List<AcceleratorTier> = emptyList(),
    val totalOnlineMinutes: Int = 0,
    val onlineDurationText: String = ""
)

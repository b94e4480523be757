/*
 * Carries a sign-in activity's home state for kotlinx.serialization: today's status, day counts,
 * the current value and the rewards.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key still decodes; nextCycleDayNo defaults to 1,
 * while the day counts default to 0.
 */
@Serializable
data class SignInHomeResponse(
    val activityCode: String = "",
    val activityName: String = "",
    val rewardType: String = "",
    val signedToday: Boolean = false,
    val continuousDays: Int = 0,
    val totalSignDays: Int = 0,
    val nextCycleDayNo: Int = 1,
    val currentValue: String = "0",
    val rewards: List<SignInReward> = emptyList()
)

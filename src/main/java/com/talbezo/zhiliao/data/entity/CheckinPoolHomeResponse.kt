/*
 * Holds the check-in pool's home-screen state decoded from JSON: pool totals, registration and
 * check-in flags, and score balance.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON keys that are absent decode as empty, zero or false.
 */
@Serializable
data class CheckinPoolHomeResponse(
    val poolDate: String = "",
    val poolAmount: Int = 0,
    val participantCount: Int = 0,
    val estimatedMaxReward: Int = 0,
    val registered: Boolean = false,
    val registerWindowOpen: Boolean = false,
    val todayCheckinRequired: Boolean = false,
    val todayCheckinStatus: String = "",
    val checkinWindowOpen: Boolean = false,
    val scoreBalance: Int = 0
)

/*
 * Describes one check-in pool record; rewardAmount is kept as text while contributionAmount is an
 * integer.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CheckinPoolRecordResponse(
    val poolDate: String = "",
    val statusText: String = "",
    val contributionAmount: Int = 0,
    val rewardAmount: String = ""
)

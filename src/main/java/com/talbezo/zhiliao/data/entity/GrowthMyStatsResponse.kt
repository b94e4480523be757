/*
 * Serializable record of experience totals for today, week and all time, plus three on-board
 * flags; the defaults let missing keys decode as zero or false.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GrowthMyStatsResponse(
    val todayExp: Long = 0,
    @SerialName("weekExp") val weekExp: Long = 0,
    val totalExp: Long = 0,
    val dailyOnBoard: Boolean = false,
    val weeklyOnBoard: Boolean = false,
    val totalOnBoard: Boolean = false
) {
    /**
     * Joins the fields into one string in declaration order.
     */
    override fun toString(): String =
        "GrowthMyStatsResponse(todayExp=" + todayExp + "" + weekExp + ", totalExp=" + totalExp +
            ", dailyOnBoard=" + dailyOnBoard + ", weeklyOnBoard=" + weeklyOnBoard +
            ", totalOnBoard=" + totalOnBoard + ""
}

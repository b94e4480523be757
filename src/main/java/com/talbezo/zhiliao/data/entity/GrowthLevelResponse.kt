/*
 * Serializable growth-level record; every field has a default, so keys missing from the input
 * decode as zero or an empty string.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GrowthLevelResponse(
    val level: Int = 0,
    val levelName: String = "",
    val icon: String = "",
    val requiredTotalExp: Long = 0,
    val sort: Int = 0
)

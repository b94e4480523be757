/*
 * Serializable label and value pair, each defaulting to empty when absent.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ScoreLogDetailItem(
    val label: String = "",
    val value: String = ""
)

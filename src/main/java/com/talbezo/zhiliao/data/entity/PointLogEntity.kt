/*
 * Serializable record of one change to a user's point balance, with the balance before and after
 * the change.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every field after userId has a default, so JSON that lacks those keys still decodes, to zero, an
 * empty string, UNKNOWN or null.
 */
@Serializable
data class PointLogEntity(
    val id: Long,
    val userId: String,
    val orderSn: String = "",
    val changeType: String = "UNKNOWN",
    val changeAmount: Int = 0,
    val beforeBalance: Int = 0,
    val afterBalance: Int = 0,
    val reason: String = "",
    val extra: JsonElement? = null,
    val createTime: String = "",
)

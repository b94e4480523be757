/*
 * Serializable freeze record: reason, freeze and unfreeze times, and status flags.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Defaults fill absent keys when decoding; remainingMinutes is a string.
 */
@Serializable
data class FreezeInfoEntity(
    val id: String = "",
    val auditType: String? = null,
    val reason: String = "",
    val freezeTime: Long = 0,
    val unfreezeTime: Long = 0,
    val isUnfrozen: Boolean = false,
    val isPermanentFreeze: Boolean = false,
    val remainingMinutes: String = "0"
)

/*
 * Describes one task decoded by kotlinx.serialization, with progress as completedCount out of
 * targetCount plus a separate completed flag.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class TaskItemResponse(
    val taskCode: String,
    val taskName: String,
    val icon: String?,
    val rewardKind: String,
    val rewardValue: String,
    val completedCount: Int,
    val targetCount: Int,
    val completed: Boolean,
    val actionCode: String?
)

/*
 * Serializable group activity stats: recently active and weekly active member lists plus an
 * inactive summary, all defaulting to empty values.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupMemberActivityStatsEntity(
    val recentlyActive: List<GroupActivityMemberEntity> = emptyList(),
    val activeWeekly: List<GroupActivityMemberEntity> = emptyList(),
    val inactive: GroupInactiveActivityStatsEntity = GroupInactiveActivityStatsEntity()
)

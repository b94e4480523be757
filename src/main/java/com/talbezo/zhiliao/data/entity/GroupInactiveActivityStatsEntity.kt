/*
 * Holds three serializable member lists for one-week, two-week and one-month windows; any list
 * missing from the input decodes as empty.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupInactiveActivityStatsEntity(
    val oneWeek: List<GroupActivityMemberEntity> = emptyList(),
    val twoWeeks: List<GroupActivityMemberEntity> = emptyList(),
    val oneMonth: List<GroupActivityMemberEntity> = emptyList()
)

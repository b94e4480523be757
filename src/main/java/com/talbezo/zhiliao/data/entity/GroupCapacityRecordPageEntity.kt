/*
 * Holds one serializable page of group capacity records; missing fields decode to page 1, size 20,
 * total 0 and no records.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupCapacityRecordPageEntity(
    val page: Int = 1,
    val size: Int = 20,
    val total: Int = 0,
    val records: List<GroupCapacityRecordEntity> = emptyList()
)

/*
 * Holds one serializable page of notice items with paging counters; absent fields decode as an
 * empty first page of ten.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class NoticePageEntity(
    val list: List<NoticeItemEntity> = emptyList(),
    val total: Int = 0,
    val pageNum: Int = 1,
    val pageSize: Int = 10,
    val totalPages: Int = 0,
)

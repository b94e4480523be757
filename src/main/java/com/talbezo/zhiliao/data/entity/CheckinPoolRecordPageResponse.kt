/*
 * Holds one page of check-in pool records with paging counts; missing fields deserialize to their
 * defaults.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class CheckinPoolRecordPageResponse(
    val list: List<CheckinPoolRecordResponse> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val size: Int = 20,
    val totalPages: Int = 0
)

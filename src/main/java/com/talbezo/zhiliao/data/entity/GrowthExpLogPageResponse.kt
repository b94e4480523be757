/*
 * Carries one page of growth experience log entries along with its paging counts.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * When decoding, any field missing from the JSON falls back to the default shown here.
 */
@Serializable
data class GrowthExpLogPageResponse(
    val list: List<GrowthExpLogResponse> = emptyList(),
    val total: Long = 0L,
    val page: Int = 1,
    val size: Int = 20,
    val totalPages: Int = 0,
)

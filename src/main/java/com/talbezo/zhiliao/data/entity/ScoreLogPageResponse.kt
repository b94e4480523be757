/*
 * Serializable page of score log entries; absent fields take defaults, such as page 1 and size 10.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class ScoreLogPageResponse(
    val list: List<ScoreLogResponse> = emptyList(),
    val total: Long = 0,
    val page: Int = 1,
    val size: Int = 10,
    val totalPages: Int = 0
)

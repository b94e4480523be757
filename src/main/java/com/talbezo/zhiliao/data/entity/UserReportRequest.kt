/*
 * Serializable report payload that names a target by id and numeric type, with reason category,
 * text, and optional evidenceImages that default to empty.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class UserReportRequest(
    val targetId: String,
    val targetType: Int,
    val reasonCategory: String,
    val content: String,
    val evidenceImages: List<String> = emptyList(),
)

/*
 * Serializable page of group recommendations; fields absent from the input decode as an empty last
 * page with no cursor.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupRecommendationPageEntity(
    val records: List<GroupRecommendationEntity> = emptyList(),
    val hasMore: Boolean = false,
    val nextCursor: String? = null
)

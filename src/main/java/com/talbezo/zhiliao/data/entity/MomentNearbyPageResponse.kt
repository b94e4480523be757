/*
 * Holds one page of nearby moments; absent fields decode as an empty list and no further pages.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class MomentNearbyPageResponse(
    val records: List<MomentNearbyItemResponse> = emptyList(),
    val hasMore: Boolean = false,
)

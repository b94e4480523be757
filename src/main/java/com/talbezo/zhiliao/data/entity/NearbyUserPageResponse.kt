package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Users near a location (api/lbs/nearby). Missing fields decode to an empty last page.
 */
@Serializable
data class NearbyUserPageResponse(
    val records: List<NearbyUserItemResponse> = emptyList(),
    val hasMore: Boolean = false,
)

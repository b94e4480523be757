package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** 附近动态项：动态本体外附带距离字段 */
@Serializable
data class MomentNearbyItemResponse(
    val moment: MomentRecommendEntity = MomentRecommendEntity(),
    val distanceKm: Double = 0.0,
    val distanceText: String = "",
)

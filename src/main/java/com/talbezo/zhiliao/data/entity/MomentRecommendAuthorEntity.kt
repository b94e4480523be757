package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to defaults: both levels fall back to 1, memberType to "NONE".
 */
@Serializable
data class MomentRecommendAuthorEntity(
    val userId: String = "",
    val nickname: String = "",
    val portrait: String = "",
    val isMember: Boolean = false,
    val isPremiumNumber: Boolean = false,
    val uniqueNumber: String = "",
    val level: Int = 1,
    val memberLevel: Int = 1,
    val memberType: String = "NONE",
)

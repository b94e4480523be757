package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 群推荐条目。
 */
@Serializable
data class GroupRecommendationEntity(
    @SerialName("sortNo")
    val sortNo: Int = 0,

    @SerialName("groupId")
    val groupId: String = "",

    @SerialName("groupName")
    val groupName: String = "",

    @SerialName("portrait")
    val portrait: String = "",

    @SerialName("owner")
    val owner: String = "",

    @SerialName("memberCount")
    val memberCount: Int = 0,

    @SerialName("activityPoints")
    val activityPoints: String = "",

    @SerialName("groupNumber")
    val groupNumber: String = "",

    @SerialName("hasPremiumNumber")
    val hasPremiumNumber: Boolean = false,

    @SerialName("isPremiumNumber")
    val isPremiumNumber: Boolean = false,
)

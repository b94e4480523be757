package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property has a default, so a JSON payload missing any of these keys still decodes and
 * takes the default. Only the nullable fields can tell a missing object apart from an empty value.
 * visibilityScope alone falls back to 1 rather than 0. Any type used here, including JsonElement, must
 * itself be serializable for this class to compile.
 */
@Serializable
data class MomentRecommendEntity(
    @SerialName("id") val id: String = "",
    @SerialName("momentUuid") val momentUuid: String = "",
    @SerialName("userId") val userId: String = "",
    @SerialName("content") val content: String = "",
    @SerialName("topicId") val topicId: String? = null,
    @SerialName("groupId") val groupId: String? = null,
    @SerialName("likeCount") val likeCount: Int = 0,
    @SerialName("commentCount") val commentCount: Int = 0,
    @SerialName("tipCount") val tipCount: Int = 0,
    @SerialName("favoriteCount") val favoriteCount: Int = 0,
    @SerialName("extra") val extra: JsonElement? = null,
    @SerialName("status") val status: Int = 0,
    @SerialName("createdAt") val createdAt: String = "",
    @SerialName("updatedAt") val updatedAt: String = "",
    @SerialName("forbidComment") val forbidComment: Boolean = false,
    @SerialName("visibilityScope") val visibilityScope: Int = 1,
    @SerialName("forbidDownload") val forbidDownload: Boolean = false,
    @SerialName("medias") val medias: List<MomentRecommendMediaEntity> = emptyList(),
    @SerialName("liked") val liked: Boolean = false,
    @SerialName("favorited") val favorited: Boolean = false,
    @SerialName("favoriteId") val favoriteId: Int = 0,
    @SerialName("auditStatus") val auditStatus: Int = 0,
    @SerialName("author") val author: MomentRecommendAuthorEntity? = null,
    @SerialName("topic") val topic: MomentRecommendTopicEntity? = null,
    @SerialName("group") val group: MomentRecommendGroupEntity? = null,
    @SerialName("formattedTime") val formattedTime: String = "",
    @SerialName("city") val city: String = "",
    @SerialName("distanceText") val distanceText: String = "",
    @SerialName("poiName") val poiName: String = ""
)

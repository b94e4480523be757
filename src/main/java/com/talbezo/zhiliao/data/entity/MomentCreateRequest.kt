package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * 发布朋友圈请求
 */
@Serializable
data class MomentCreateRequest(
    val content: String,
    val topicId: String? = null,
    val groupId: String? = null,
    val medias: List<MomentMediaRequest> = emptyList(),
    val extra: JsonObject? = null,
    val forbidComment: Boolean = false,
    val visibilityScope: Int = 1,
    val forbidDownload: Boolean = false,
    val longitude: Double? = null, // 发布位置：经度
    val latitude: Double? = null, // 发布位置：纬度
    val city: String? = null, // 发布位置：城市名称
    val poiName: String? = null // 发布位置：地点详情
)

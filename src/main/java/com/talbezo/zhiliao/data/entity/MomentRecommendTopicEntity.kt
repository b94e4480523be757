package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/** 推荐话题标签。 */
@Serializable
data class MomentRecommendTopicEntity(
    val topicId: String = "",
    val title: String = "",
    val icon: String = "",
)

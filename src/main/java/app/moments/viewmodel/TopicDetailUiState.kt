package app.moments.viewmodel

import com.talbezo.zhiliao.data.entity.TopicEntity

data class TopicDetailUiState(
    val topicDetail: TopicEntity? = null,
)

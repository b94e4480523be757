package app.moments.viewmodel

import com.talbezo.zhiliao.data.entity.MomentCommentEntity
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

data class MomentDetailUiState(
    val loadingMoment: Boolean = false,
    val moment: MomentRecommendEntity? = null,
    val loadingComments: Boolean = false,
    val comments: List<MomentCommentEntity> = emptyList(),
    val commentCount: Int = 0,
    val likeCount: Int = 0,
    val liked: Boolean = false,
    val deleted: Boolean = false,
)

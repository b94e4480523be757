/*
 * Requests a like toggle for a moment, sending the opposite of the liked state fixed when this
 * callback was built.
 */
package app.moment.detail

import app.moments.viewmodel.MomentsViewModel
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/** 详情点赞回调：toggleLike(momentUuid, !currentLiked) */
private class MomentLikeToggle(
    private val entity: MomentRecommendEntity?,
    private val current: Boolean,
    private val viewModel: MomentsViewModel
) : () -> Unit {
    override fun invoke() {
        val e = entity ?: return
        viewModel.toggleLike(e.momentUuid, !current)
    }
}

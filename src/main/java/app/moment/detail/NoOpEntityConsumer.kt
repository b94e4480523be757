/*
 * Accepts a MomentRecommendEntity and ignores it; calling it has no effect.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

object NoOpEntityConsumer : (MomentRecommendEntity) -> Unit {
    override fun invoke(entity: MomentRecommendEntity) = Unit
}

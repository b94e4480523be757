/*
 * Singleton callback that takes a moment entity and returns without effect.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * 不做任何处理的 MomentRecommendEntity 回调。
 */
object MomentNoOpConsumer : Function1<MomentRecommendEntity, Unit> {
    override fun invoke(entity: MomentRecommendEntity) { }
}

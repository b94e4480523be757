/*
 * Singleton entity callback whose invoke ignores its argument and does nothing.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * 不做任何处理的 MomentRecommendEntity 回调。
 */
object MomentDiscardConsumer : Function1<MomentRecommendEntity, Unit> {
    override fun invoke(entity: MomentRecommendEntity) { }
}

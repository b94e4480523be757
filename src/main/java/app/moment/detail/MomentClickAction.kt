/*
 * Binds one entity to an entity click handler so it can be passed where a zero-argument callback
 * is expected.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * 点击委托: 以捕获的 entity 调用 onClick(entity)。
 */
class MomentClickAction(
    private val onClick: (MomentRecommendEntity) -> Unit,
    private val entity: MomentRecommendEntity,
) : Function0<Unit> {
    override fun invoke() { onClick(entity) }
}

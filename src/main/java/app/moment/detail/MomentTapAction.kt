/*
 * Captures one entity and forwards it to onClick when called as a zero-argument callback.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

/**
 * 点击委托: 以捕获的 entity 调用 onClick(entity)。
 */
class MomentTapAction(
    private val onClick: (MomentRecommendEntity) -> Unit,
    private val entity: MomentRecommendEntity,
) : Function0<Unit> {
    override fun invoke() { onClick(entity) }
}

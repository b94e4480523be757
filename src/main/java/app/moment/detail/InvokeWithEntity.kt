/*
 * Binds one entity to a one-argument action so it can be run later as a zero-argument callback.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class InvokeWithEntity(
    private val action: (MomentRecommendEntity) -> Unit,
    private val entity: MomentRecommendEntity
) : () -> Unit {
    override fun invoke() = action(entity)
}

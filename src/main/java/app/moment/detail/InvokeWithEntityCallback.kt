/*
 * Calling it runs the stored one-argument action with the stored entity and does nothing else.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class InvokeWithEntityCallback(
    private val action: (MomentRecommendEntity) -> Unit,
    private val entity: MomentRecommendEntity
) : () -> Unit {
    override fun invoke() = action(entity)
}

/*
 * Binds one entity to onTap, giving a no-argument callback that calls onTap(entity) on every run.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class MomentTapAction(
    private val onTap: (MomentRecommendEntity) -> Unit,
    private val entity: MomentRecommendEntity
) :
    () -> Unit {
    override fun invoke() {
        onTap(entity)
    }
}

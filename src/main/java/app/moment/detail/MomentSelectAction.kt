/*
 * Binds one entity to onSelect, giving a no-argument callback that calls onSelect(entity) each
 * time it runs.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class MomentSelectAction(
    private val onSelect: (MomentRecommendEntity) -> Unit,
    private val entity: MomentRecommendEntity
) :
    () -> Unit {
    override fun invoke() {
        onSelect(entity)
    }
}

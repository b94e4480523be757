/*
 * A single shared instance that accepts a moment and does nothing with it, usable as a default
 * callback.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

internal object MomentSelectionNoOp : Function1<MomentRecommendEntity, Unit> {
    fun acceptMoment(it: MomentRecommendEntity) {
        // Intentionally does nothing
    }

    override fun invoke(moment: MomentRecommendEntity) = acceptMoment(moment)
}

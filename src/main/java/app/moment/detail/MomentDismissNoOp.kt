/*
 * Ignores whatever moment it is given, so it can fill a required moment callback when no reaction
 * is wanted.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

internal object MomentDismissNoOp : (MomentRecommendEntity) -> Unit {
    fun dismissMoment(it: MomentRecommendEntity) {
        // Intentionally does nothing
    }

    override fun invoke(moment: MomentRecommendEntity) = dismissMoment(moment)
}

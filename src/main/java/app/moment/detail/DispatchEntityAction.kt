/*
 * Zero-argument callback that, when run, pushes a MomentDetail destination carrying the captured
 * entity and onSent onto navState.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class DispatchEntityAction(
    private val navState: NavState,
    private val entity: MomentRecommendEntity,
    private val onSent: () -> Unit
) : () -> Unit {
    override fun invoke() {
        navState.push(Destination.MomentDetail(entity, onSent))
    }
}

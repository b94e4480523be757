/*
 * Wraps a navigation step as a no-argument callback: invoking it pushes the moment detail
 * destination for the stored entity onto nav, passing the stored onDelete through unchanged.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class MomentOpenAction(
    private val nav: NavState,
    private val entity: MomentRecommendEntity,
    private val onDelete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        nav.push(
            Destination.MomentDetail(
                moment = entity,
                onDelete = onDelete,
            ),
        )
    }
}

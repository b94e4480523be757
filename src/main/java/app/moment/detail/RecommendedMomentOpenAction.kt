/*
 * Pushes the moment detail destination for the stored entity. Its delete callback is built at push
 * time: each invocation creates a new MomentUuidAction that pairs onDeleteUuid with the entity.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class RecommendedMomentOpenAction(
    private val nav: NavState,
    private val entity: MomentRecommendEntity,
    private val onDeleteUuid: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        nav.push(
            Destination.MomentDetail(
                moment = entity,
                onDelete = MomentUuidAction(onDeleteUuid, entity),
            ),
        )
    }
}

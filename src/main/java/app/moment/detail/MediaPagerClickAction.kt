/*
 * Opens a media preview on tap by pushing a PreviewPage destination that starts at the tapped
 * index within the given string list.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState as NavBackStack
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class MediaPagerClickAction(
    private val backStack: NavBackStack,
    private val index: Int,
    private val list: List<String>,
    private val entity: MomentRecommendEntity,
) : Function0<Unit> {
    override fun invoke() {
        backStack.push(
            Destination.PreviewPage(
                index = index,
                list = list,
                canForward = true,
                canSave = !entity.forbidDownload,
            ),
        )
    }
}

/*
 * Opens the author's user-info page with Moment as the entry source. When the entity is null, the
 * call returns early and nothing is pushed onto the back stack.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState as NavBackStack
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import app.userinfo.EnterSource

class OpenAuthorProfile(
    private val entity: MomentRecommendEntity?,
    private val backStack: NavBackStack,
) : Function0<Unit> {
    override fun invoke() {
        val target = entity ?: return
        backStack.push(Destination.UserInfoPage(userId = target.userId, source = EnterSource.Moment))
    }
}

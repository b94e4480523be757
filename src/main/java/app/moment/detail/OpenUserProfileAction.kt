/*
 * Turns a user list entry into navigation: each call pushes a UserInfoPage built from the entry's
 * userId alone, with EnterSource.Normal as the source.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState
import app.userinfo.EnterSource
import com.talbezo.zhiliao.data.entity.NearbyUserItemResponse

internal class OpenUserProfileAction(
    private val navState: NavState,
) : Function1<NearbyUserItemResponse, Unit> {
    fun openUserProfile(user: NearbyUserItemResponse) {
        navState.push(Destination.UserInfoPage(user.userId, EnterSource.Normal))
    }

    override fun invoke(user: NearbyUserItemResponse) = openUserProfile(user)
}

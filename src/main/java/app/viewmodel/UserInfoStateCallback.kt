/*
 * Delivers the result of an asynchronous user request into a Compose state.
 */
package app.viewmodel

import androidx.compose.runtime.MutableState
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.GetUserInfoCallback

internal class UserInfoStateCallback(
    private val state: MutableState<UserInfo?>
) : GetUserInfoCallback {
    override fun onSuccess(user: UserInfo) {
        // Unlike the collectors, a deleted or null user clears the state to null.
        state.value = filterDeletedUser(user)
    }

    override fun onFail(errorCode: Int) = Unit
}

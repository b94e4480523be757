package app.viewmodel

import androidx.compose.runtime.MutableState
import cn.wildfirechat.model.UserInfo
import og.s8_2

/**
 * A deleted user clears the state to null; failures leave it unchanged.
 */
internal class UserInfoStateCallback(
    private val state: MutableState<UserInfo?>
) : s8_2 {
    override fun d(user: UserInfo) {
        state.value = filterDeletedUser(user)
    }

    override fun onFail(errorCode: Int) = Unit
}

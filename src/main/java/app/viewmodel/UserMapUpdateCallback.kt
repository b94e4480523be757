/*
 * Adds one user's fetched info to a Compose map of users, keyed by the id given at construction.
 */
package app.viewmodel

import androidx.compose.runtime.MutableState
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.GetUserInfoCallback

internal class UserMapUpdateCallback(
    private val state: MutableState<Map<String, UserInfo>>,
    private val userId: String
) : GetUserInfoCallback {
    override fun onSuccess(user: UserInfo) {
        // Missing or deleted users leave the map untouched; otherwise a copy with the entry
        // replaced is assigned.
        val filteredUser = filterDeletedUser(user) ?: return
        state.value = state.value.toMutableMap().apply {
            put(userId, filteredUser)
        }
    }

    override fun onFail(errorCode: Int) = Unit
}

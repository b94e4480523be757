/*
 * Keeps one user's Compose state current by re-reading that user whenever a change event's id set
 * includes it.
 */
package app.viewmodel

import androidx.compose.runtime.MutableState
import cn.wildfirechat.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import cn.wildfirechat.remote.ChatManager

internal class UserInfoChangeCollector(
    private val userId: String,
    private val state: MutableState<UserInfo?>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        if (value.contains(userId)) {
            // A missing or deleted result leaves the previous value in place.
            filterDeletedUser(ChatManager.Instance().getUserInfo(userId, false))?.let {
                state.value = it
            }
        }
    }
}

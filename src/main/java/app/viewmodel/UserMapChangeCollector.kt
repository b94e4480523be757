/*
 * Updates a Compose map of watched users from change events, re-reading only the affected ids.
 */
package app.viewmodel

import androidx.compose.runtime.MutableState
import cn.wildfirechat.model.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import cn.wildfirechat.remote.ChatManager

internal class UserMapChangeCollector(
    private val userIds: Set<String>,
    private val state: MutableState<Map<String, UserInfo>>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        // For example, watching {a, b} with an event of {b, c} gives {b}; unrelated events return
        // early.
        val changedIds = value.intersect(userIds)
        if (changedIds.isEmpty()) return

        // A copy is assigned so the state sees a new map; deleted users keep their old entry.
        state.value = state.value.toMutableMap().apply {
            changedIds.forEach { changedId ->
                filterDeletedUser(ChatManager.Instance().getUserInfo(changedId, false))?.let {
                    put(changedId, it)
                }
            }
        }
    }
}

/*
 * Lets the user put one contact into exactly one contact group. loadGroups reads the stored groups
 * off the main thread, sorts them and marks the group that already holds the user. selectGroup
 * rewrites group membership and saves it as a user setting. uiState carries the groups, the
 * selection and a saving flag, and eventFlow emits once a choice is settled, whether it was
 * unchanged or saved. loadGroups must run first, because selectGroup ignores calls while userId is
 * blank or a save is still running.
 */
package app.friends

import androidx.lifecycle.viewModelScope
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import app.chat.store.ContactGroupingStore
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FriendGroupSelectViewModel @Inject constructor() : BaseViewModel() {
    private val state = MutableStateFlow(FriendGroupSelectUiState())
    val uiState: StateFlow<FriendGroupSelectUiState> = state.asStateFlow()

    /**
     * There is no replay, so an emission made while nothing collects is lost.
     */
    private val events = MutableSharedFlow<Unit>()
    val eventFlow: SharedFlow<Unit> = events.asSharedFlow()

    fun loadGroups(userId: String) {
        viewModelScope.launch {
            val groups = withContext(Dispatchers.IO) {
                ContactGroupingStore.loadGroups()
            }.sortedWith(compareBy({ it.order }, { it.name }))
            // If the user is in several groups, the first in sorted order wins, and no match
            // leaves the selection empty.
            val current = groups.firstOrNull { it.memberUserIds.contains(userId) }?.id
            state.update { it.copy(userId = userId, groups = groups, selectedGroupId = current ?: "") }
        }
    }

    fun selectGroup(groupId: String) {
        val current = state.value
        if (current.isSaving || current.userId.isBlank()) return
        // Picking the group already selected skips the save but still emits, so the caller can
        // react as if it were saved.
        if (current.selectedGroupId == groupId) {
            viewModelScope.launch { events.emit(Unit) }
            return
        }
        // Move the user into the chosen group and out of every other group
        val normalizedGroups = current.groups.map { group ->
            val cleared = group.memberUserIds.filter { it != current.userId }
            if (group.id == groupId) {
                group.copy(memberUserIds = (cleared + current.userId).toSet().toList())
            } else {
                group.copy(memberUserIds = cleared)
            }
        }
        // The whole list is serialized, so the save replaces every group's membership, not just
        // the two groups that changed.
        val value = ContactGroupingStore.serializeGroups(normalizedGroups)
        state.update { it.copy(isSaving = true) }
        ChatManager.Instance().setUserSetting(
            1001,
            "_groups",
            value,
            object : GeneralCallback {
                override fun onSuccess() {
                    // State changes only after success, so a failed save leaves the earlier groups
                    // and selection on screen.
                    viewModelScope.launch {
                        state.update {
                            it.copy(
                                groups = normalizedGroups,
                                selectedGroupId = groupId,
                                isSaving = false
                            )
                        }
                        events.emit(Unit)
                    }
                }

                // On failure only the saving flag clears and a toast shows the error code, and no
                // event is emitted.
                override fun onFail(errorCode: Int) {
                    state.update { it.copy(isSaving = false) }
                    sendToast("设置失败($errorCode)")
                }
            }
        )
    }
}

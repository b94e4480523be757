/*
 * Loads the user's groups from the chat SDK, filters and sorts them off the main thread, and
 * publishes the result as UI state. Opening a group goes out as a one-shot event instead.
 * handleIntent is the single entry point: Refresh and Retry both reload, and OpenGroup emits a
 * navigation event.
 */
package app.groups.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.wildfirechat.model.Conversation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.StringListCallback

@HiltViewModel
class MyGroupsViewModel @Inject constructor() : ViewModel() {

    private val mutableState = MutableStateFlow(MyGroupsUiState())
    val state: StateFlow<MyGroupsUiState> = mutableState.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val eventEmitter = MutableSharedFlow<GroupsEvent>()
    val events: SharedFlow<GroupsEvent> = eventEmitter.asSharedFlow()

    fun handleIntent(intent: GroupsAction) {
        when (intent) {
            GroupsAction.Refresh -> loadGroups()
            GroupsAction.Retry -> loadGroups()
            is GroupsAction.OpenGroup -> {
                viewModelScope.launch {
                    eventEmitter.emit(
                        GroupsEvent.OpenConversation(
                            Conversation(Conversation.ConversationType.Group, intent.groupId, 0)
                        )
                    )
                }
            }
        }
    }

    private fun loadGroups() {
        ChatManager.Instance().getMyGroups(
            object : StringListCallback {
                override fun onSuccess(groupIds: MutableList<String>) {
                    // Copies the SDK's mutable list before the coroutine runs, so later changes to
                    // that list can't reach the background work.
                    val snapshot = groupIds.toList()
                    viewModelScope.launch {
                        val groups = withContext(Dispatchers.Default) {
                            snapshot.asSequence()
                                .map { groupId ->
                                    ChatManager.Instance().getGroupInfo(groupId, false)
                                }
                                .filter { it.deleted == 0 && it.memberDt >= 0 }
                                .sortedBy { it.name }
                                .toList()
                        }
                        // update reapplies withGroups to the latest state, so a concurrent change
                        // isn't overwritten by a stale copy.
                        mutableState.update { it.withGroups(groups) }
                    }
                }

                override fun onFail(errorCode: Int) {
                }
            }
        )
    }
}

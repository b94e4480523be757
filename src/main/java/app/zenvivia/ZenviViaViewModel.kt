/*
 * Holds the state of a group's member screen in one StateFlow. load fetches the members through
 * the API. The toggle and remove methods edit that same state: the member list, the selected ids
 * and the open section keys. Each method replaces the state through update with a copied value,
 * and sets are copied before they are changed, so no method changes the old state value in place.
 */
package app.zenvivia

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ZenviViaViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(GroupResultItem())
    val uiState: StateFlow<GroupResultItem> = mutableState.asStateFlow()

    fun load(groupId: String, size: Int) {
        // A blank id is ignored, and a call made while loading is true returns at once.
        if (groupId.isBlank() || mutableState.value.loading) return
        viewModelScope.launch {
            mutableState.update { it.copy(loading = true) }
            runCatching {
                api.getZenviVia(
                    gid = groupId,
                    size = size
                )
            }.onSuccess { result ->
                if (result.isSuccess) {
                    mutableState.update {
                        it.copy(
                            loading = false,
                            members = result.data ?: emptyList()
                        )
                    }
                } else {
                    mutableState.update { it.copy(loading = false) }
                    // Shows the server message when it has text, or else a fixed fallback.
                    sendToast(result.msg.ifBlank { "加载失败" })
                }
            }.onFailure {
                mutableState.update { it.copy(loading = false) }
                sendToast("加载失败")
            }
        }
    }

    fun toggleMember(memberId: String) {
        if (memberId.isBlank()) return
        mutableState.update { current ->
            val next = current.selectedIds.toMutableSet()
            // add returns false when the id is already selected, and the id is then removed, so
            // one call flips it.
            if (!next.add(memberId)) {
                next.remove(memberId)
            }
            current.copy(selectedIds = next)
        }
    }

    fun toggleMembers(memberIds: List<String>) {
        val ids = memberIds.filter { it.isNotBlank() }.distinct()
        if (ids.isEmpty()) return
        mutableState.update { current ->
            val next = current.selectedIds.toMutableSet()
            // If every given id is already selected, all of them are cleared; otherwise the
            // missing ones are added. For example, {a} with [a, b] becomes {a, b}, and a second
            // call gives {}.
            val allSelected = ids.all { it in next }
            if (allSelected) {
                next.removeAll(ids.toSet())
            } else {
                next.addAll(ids)
            }
            current.copy(selectedIds = next)
        }
    }

    fun removeMembers(memberIds: List<String>) {
        val idSet = memberIds.filter { it.isNotBlank() }.toSet()
        if (idSet.isEmpty()) return
        mutableState.update { state ->
            state.copy(
                members = state.members.filterNot { it.userId in idSet },
                selectedIds = state.selectedIds - idSet
            )
        }
    }

    fun toggleSection(sectionKey: String) {
        // Same flip as toggleMember, but for section keys, and a blank key is not filtered out
        // here.
        mutableState.update { current ->
            val next = current.sections.toMutableSet()
            if (!next.add(sectionKey)) {
                next.remove(sectionKey)
            }
            current.copy(sections = next)
        }
    }
}

/*
 * Loads a group's member-activity statistics through ApiService into a single StateFlow of
 * UiState, then applies local edits to that state. load marks the state as loading, makes the
 * request in viewModelScope, and either stores the returned stats or clears the flag and shows a
 * toast. Section expansion and member selection are kept as string sets and toggled inside atomic
 * updates. excludeMembers removes members from every activity list and from the selection in one
 * step.
 */
package app.groupactivity.stats

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.GroupActivityMemberEntity
import com.talbezo.zhiliao.data.entity.GroupMemberActivityStatsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GroupMemberActivityStatsViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Each change goes through copy, so collectors of state receive a new value rather than a
     * mutated one.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val stats: GroupMemberActivityStatsEntity = GroupMemberActivityStatsEntity(),
        val expandedSections: Set<String> = emptySet(),
        val selectedMemberIds: Set<String> = emptySet()
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    fun load(groupId: String) {
        if (groupId.isBlank()) return
        /**
         * Calls made while isLoading is true return without making another request.
         */
        if (_state.value.isLoading) return
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // runCatching sends thrown exceptions to onFailure, while a response that reports
            // failure goes to the else branch; every path sets isLoading back to false.
            runCatching { api.getGroupMemberActivityStats(groupId) }
                .onSuccess { response ->
                    if (response.isSuccess()) {
                        // A successful response with null data replaces any earlier stats with an
                        // empty entity.
                        val payload = response.data ?: GroupMemberActivityStatsEntity()
                        _state.update { it.copy(isLoading = false, stats = payload) }
                    } else {
                        _state.update { it.copy(isLoading = false) }
                        // The server's message is shown unless it is blank, in which case the
                        // fixed text is used.
                        sendToast(response.msg.ifBlank { "加载失败" })
                    }
                }
                .onFailure {
                    _state.update { it.copy(isLoading = false) }
                    sendToast("加载失败")
                }
        }
    }

    fun toggleSectionSelection(sectionKey: String) {
        // update may rerun this lambda if the state changed meanwhile, so the toggle always works
        // from the latest set: {"a"} toggled with "a" gives {}, and with "b" gives {"a", "b"}.
        _state.update { data ->
            val next = data.expandedSections.toMutableSet()
            if (next.contains(sectionKey)) {
                next.remove(sectionKey)
            } else {
                next.add(sectionKey)
            }
            data.copy(expandedSections = next)
        }
    }

    /**
     * Returns a snapshot of the current value; callers that need updates should collect state
     * instead.
     */
    fun isSectionExpanded(sectionKey: String): Boolean {
        return _state.value.expandedSections.contains(sectionKey)
    }

    fun toggleMemberSelection(memberId: String) {
        if (memberId.isBlank()) return
        _state.update { data ->
            val next = data.selectedMemberIds.toMutableSet()
            if (next.contains(memberId)) {
                next.remove(memberId)
            } else {
                next.add(memberId)
            }
            data.copy(selectedMemberIds = next)
        }
    }

    fun toggleMembersSelection(memberIds: List<String>) {
        val ids = memberIds.filter { it.isNotBlank() }.toList()
        if (ids.isEmpty()) return
        _state.update { data ->
            val next = data.selectedMemberIds.toMutableSet()
            // The group acts as one checkbox. With {"a"} selected, ids ["a", "b"] are not all
            // checked, so both are added; a second call removes both.
            val allChecked = ids.all { next.contains(it) }
            if (allChecked) {
                next.removeAll(ids.toSet())
            } else {
                next.addAll(ids)
            }
            data.copy(selectedMemberIds = next)
        }
    }

    fun excludeMembers(memberIds: List<String>) {
        val removeSet = memberIds.filter { it.isNotBlank() }.toSet()
        if (removeSet.isEmpty()) return
        _state.update { data ->
            val current = data.stats
            // Filters by memberId, and the same filter is applied to all five lists.
            val removeFromActivity: (List<GroupActivityMemberEntity>) -> List<GroupActivityMemberEntity> = { list ->
                list.filter { it.memberId !in removeSet }
            }
            val nextStats = current.copy(
                recentlyActive = removeFromActivity(current.recentlyActive),
                activeWeekly = removeFromActivity(current.activeWeekly),
                inactive = current.inactive.copy(
                    oneWeek = removeFromActivity(current.inactive.oneWeek),
                    twoWeeks = removeFromActivity(current.inactive.twoWeeks),
                    oneMonth = removeFromActivity(current.inactive.oneMonth)
                )
            )
            // Removed ids also leave the selection, so no member stays selected after leaving the
            // lists.
            data.copy(stats = nextStats, selectedMemberIds = data.selectedMemberIds - removeSet)
        }
    }

    fun onRemoveMember() {
        val memberIds = _state.value.selectedMemberIds
        if (memberIds.isEmpty()) return
        sendToast("移除接口未接入")
    }

    companion object {
        /**
         * toggleSectionSelection accepts any string, not only these keys.
         */
        private val SECTION_KEYS = listOf(
            "recentlyActive",
            "activeWeekly",
            "inactiveOneWeek",
            "inactiveTwoWeeks",
            "inactiveOneMonth"
        )

        fun getSectionKeys() = SECTION_KEYS
    }
}

/*
 * Builds the group-notification screen state: requests awaiting approval in groups the user owns
 * or manages, the user's own join requests, and invitations others made for the user, plus a
 * loading flag and a selected tab, all published through uiStateFlow. Construction clears
 * request-unread counters for managed groups, registers a group listener that reloads on every
 * group change, and runs a first load; onCleared removes that listener. loadAll fetches group IDs
 * through a callback, gathers requests on the IO dispatcher, marks them read and publishes them.
 * handleJoinRequest sends an approve or reject decision and reloads once it succeeds.
 */
package app.notification2

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.chat.store.JoinGroupRequestStore
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.StringListCallback
import cn.wildfirechat.remote.GroupListener
import app.user.UserInfoStore
import app.util4.loge
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.JoinGroupRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class GroupNotificationViewModel @Inject constructor(
    private val userInfoStore: UserInfoStore,
) : BaseViewModel() {

    /**
     * Single source of UI state; every change is a copy made inside update, so concurrent writers
     * never overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(GroupNotificationUiState())
    val uiStateFlow: StateFlow<GroupNotificationUiState> = _uiState.asStateFlow()
    private val mainHandler = Handler(Looper.getMainLooper())

    // 群组信息变化时在主线程重新加载
    private val incomingRequestListener = object : GroupListener {
        override fun onGroupsChanged() {
            // Each group change triggers a full reload, posted to the main looper.
            mainHandler.post { loadAll() }
        }
    }
    /**
     * Removes the same listener instance that init registered, so no callback reaches a cleared
     * view model.
     */
    override fun onCleared() {
        ChatManager.Instance().removeGroupListener(incomingRequestListener)
    }
    /**
     * Unread clearing and listener registration come before the first load, so later group changes
     * also reload.
     */
    init {
        clearManagedGroupRequestUnread()
        ChatManager.Instance().addGroupListener(incomingRequestListener)
        loadAll()
    }
    /**
     * Only reruns the unread clearing; the request lists are not reloaded.
     */
    fun refreshUnreadBadges() {
        clearManagedGroupRequestUnread()
    }

    fun clearManagedGroupRequestUnread() {
        ChatManager.Instance().getMyGroups(object : StringListCallback {
            override fun onSuccess(strings: List<String>) {
                // A missing user ID becomes an empty string, which skips the member lookup below.
                val currentUserId = ChatManager.Instance().getUserId() ?: ""
                // Keeps groups with deleted == 0 and memberDt >= 0 where the user is the recorded
                // owner or has the Owner or Manager member type, then clears each one's
                // request-unread count.
                strings.asSequence()
                    .map { ChatManager.Instance().getGroupInfo(it, false) }
                    .filter { it.deleted == 0 && it.memberDt >= 0 }
                    .filter {
                        val isOwner = it.owner == currentUserId
                        if (isOwner) return@filter true
                        val member = if (currentUserId.isBlank()) {
                            null
                        } else {
                            ChatManager.Instance().getGroupMember(it.target, currentUserId)
                        }
                        // A null member, from a blank ID or a failed lookup, yields false.
                        member?.type == GroupMember.GroupMemberType.Owner ||
                            member?.type == GroupMember.GroupMemberType.Manager
                    }
                    .map { it.target }
                    .forEach { ChatManager.Instance().clearGroupRequestUnread(it) }
            }

            override fun onFail(errorCode: Int) = Unit
        })
    }
    fun loadAll() {
        _uiState.update { it.copy(isLoading = true) }
        ChatManager.Instance().getMyGroups(object : StringListCallback {
            override fun onSuccess(strings: List<String>) {
                // Runs in viewModelScope so the work stops when the view model is cleared.
                viewModelScope.launch {
                    val currentUserId = ChatManager.Instance().getUserId() ?: ""
                    val (joinList, myList, othersList) = withContext(Dispatchers.IO) {
                        // 仅当当前用户是群主/管理员时，才拉取待审批的加群申请
                        val ownerGroupIds = strings.asSequence()
                            .map { ChatManager.Instance().getGroupInfo(it, false) }
                            .filter { it.deleted == 0 && it.memberDt >= 0 }
                            .filter {
                                val isOwner = it.owner == currentUserId
                                if (isOwner) return@filter true
                                val member = if (currentUserId.isBlank()) {
                                    null
                                } else {
                                    ChatManager.Instance().getGroupMember(it.target, currentUserId)
                                }
                                member?.type == GroupMember.GroupMemberType.Owner ||
                                    member?.type == GroupMember.GroupMemberType.Manager
                            }
                            .map { it.target }
                            .toList()

                        // Merges the requests of every managed group into one list, newest
                        // timestamp first; a null result counts as empty.
                        val pendingApplyList = ownerGroupIds.flatMap { groupId ->
                            ChatManager.Instance().getJoinGroupRequests(groupId, null, -1) ?: emptyList()
                        }.sortedByDescending { it.timestamp }

                        // 我的申请：仅自己作为申请人的记录
                        val myApply = JoinGroupRequestStore.getMyRequests(currentUserId)
                            .sortedByDescending { it.timestamp }

                        // 别人邀请我：成员是自己且由他人发起的记录
                        val otherInvite = (ChatManager.Instance().getJoinGroupRequests(null, null, -1) ?: emptyList())
                            .filter {
                                // Only requests whose member is the current user and whose
                                // requester is someone else are kept. Self-made requests
                                // belong to the "my requests" list.
                                val sameUser = it.memberId == currentUserId
                                sameUser && it.requestUserId != currentUserId
                            }
                            .sortedByDescending { it.timestamp }

                        // Destructured in this order into joinList, myList and othersList.
                        Triple(pendingApplyList, myApply, otherInvite)
                    }
                    val allUnreadList = joinList + myList + othersList
                    // One call per distinct memberId across all three lists; two requests from the
                    // same member in different groups give a single call.
                    allUnreadList.map { it.memberId }.distinct().forEach {
                        ChatManager.Instance().setJoinRequestRead(it, true)
                    }
                    // All three lists and the loading flag change in one update, so observers
                    // never see a partly filled state.
                    _uiState.update { it.copy(joinApplyList = joinList, myApplyList = myList, othersInviteList = othersList, isLoading = false) }

                }
            }

            override fun onFail(errorCode: Int) {
                // Only the loading flag is cleared; lists from an earlier load stay shown.
                _uiState.update { it.copy(isLoading = false) }
            }
        })
    }

    fun selectTab(i: Int) {
        // Stores the index as given, with no range check.
        _uiState.update { it.copy(selectedTab = i) }
    }

    fun handleJoinRequest(request: JoinGroupRequest, approve: Boolean, onSuccess: () -> Unit = {}) {
        // Approve maps to status 1 and reject to status 2.
        val handleStatus = if (approve) 1 else 2
        loge(request)
        ChatManager.Instance().handleGroupJoinRequest(request.groupId, request.memberId, request.requestUserId, handleStatus, request.extra, listOf(0), object : GeneralCallback {
            override fun onSuccess() {
                // Posted to the main thread; the reload starts before the caller's onSuccess runs.
                mainHandler.post {
                    loadAll()
                    onSuccess.invoke()
                }
            }

            override fun onFail(errorCode: Int) {
                loge(errorCode)
                // Failure shows a toast and leaves the lists as they were.
                mainHandler.post {
                    sendToast("操作失败")
                }
            }
        })
    }


}

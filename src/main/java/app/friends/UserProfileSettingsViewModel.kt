/*
 * Backs a contact's profile settings screen: it turns ContactEvent intents into chat-SDK calls and
 * publishes the outcome as UserProfileUiState plus one-shot NavigationEvents. Init stores the user
 * id and triggers refresh(), which rebuilds friend, self, blacklist, remark and group fields from
 * ChatManager and ContactGroupingStore. Blacklisting and deleting share an isBusy flag that blocks
 * overlapping requests and bridge SDK callbacks into coroutines. Every action reads the user id
 * from state, so it does nothing until an Init with a non-blank id has run.
 */
package app.friends

import androidx.lifecycle.viewModelScope
import app.chat.store.ContactGroupingStore
import app.core2.R as Resources2
import app.user.UserInfoStore
import app.viewmodel.BaseViewModel
import cn.wildfirechat.message.CardMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class UserProfileSettingsViewModel @Inject constructor(
    private val userInfoStore: UserInfoStore
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; each write goes through update so concurrent
     * coroutine writes merge instead of overwriting each other.
     */
    private val _uiState = MutableStateFlow(UserProfileUiState())
    val state = _uiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is dropped rather than queued.
     */
    private val _events = MutableSharedFlow<NavigationEvent>()
    val eventFlow = _events.asSharedFlow()

    fun handleIntent(intent: ContactEvent) {

        when (intent) {
            is ContactEvent.Init -> {
                updateRemark(intent.userId)
            }
            ContactEvent.Refresh -> refresh()

            ContactEvent.ClickSetRemark -> {
                // The id and remark are read before launching, so the event carries the values
                // shown at click time even if a refresh lands first.
                val uid = _uiState.value.userId
                val remark = _uiState.value.remark
                viewModelScope.launch {
                    _events.emit(
                        NavigationEvent.NavigateToSetRemark(
                            userId = uid,
                            initial = remark
                        )
                    )
                }
            }
            is ContactEvent.SetBlacklisted -> setBlacklisted(intent.blacklisted)

            is ContactEvent.DeleteFriend -> deleteFriend(intent.clearChatHistory)
            ContactEvent.ReportUser -> {
                viewModelScope.launch {
                    _events.emit(NavigationEvent.NavigateToReport)
                }
            }

            ContactEvent.RecommendContact -> recommendContact()

            ContactEvent.ClickFriendGroup -> {
                val uid = _uiState.value.userId
                // A blank id means Init has not run yet, so no group screen is opened.
                if (uid.isNullOrBlank()) return
                viewModelScope.launch {
                    _events.emit(NavigationEvent.NavigateToFriendGroup(uid))
                }
            }
        }
    }




    /**
     * Re-sending Init for the same non-blank id (for example "u1" after "u1") does nothing, while
     * a new id or a blank current id stores it and reloads.
     */
    private fun updateRemark(uid:String) {
        if (_uiState.value.userId == uid && _uiState.value.userId.isNotBlank()) return
        _uiState.update { it.copy(userId = uid) }
        refresh()
    }

    private fun refresh() {
        val uid = _uiState.value.userId
        if (uid.isNullOrBlank()) return

        viewModelScope.launch {

            // A blank self id never counts as a match, so an empty uid cannot be mistaken for the
            // current user.
            val selfId = ChatManager.Instance().getUserId().orEmpty()
            val isSelf = selfId.isNotBlank() && selfId == uid

            val isFriend = ChatManager.Instance().isMyFriend(uid)
            val blacklisted = ChatManager.Instance().isBlackListed(uid)

            // Remark and friend source are only filled for friends; a null alias falls back to an
            // empty string.
            val remarkText = if (isFriend) ChatManager.Instance().getFriendAlias(uid) ?: "" else ""
            val sourceResId = if (isFriend) Resources2.StringIds.Bh else null

            // groupNameMap gives the group id for this user, which is then matched against the
            // loaded groups; any exception or missing match leaves the name empty.
            val groupName = try {
                val groups = ContactGroupingStore.loadGroups()
                val groupId = ContactGroupingStore.groupNameMap()[uid]
                groups.firstOrNull { it.id == groupId }?.name.orEmpty()
            } catch (_: Throwable) {
                ""
            }

            // All fields are written in one update so collectors never see a half-refreshed state;
            // userId and isBusy are kept as they were.
            _uiState.update {
                it.copy(
                    isFriend = isFriend,
                    isSelf = isSelf,
                    isBlacklisted = blacklisted,
                    remark = remarkText,
                    friendSourceResId = sourceResId,
                    friendGroupName = groupName
                )
            }
        }
    }

    /**
     * Ignored while another request is running or before a user id is known, and refused with a
     * toast for the user's own profile.
     */
    fun setBlacklisted(blacklisted: Boolean) {
        val s = _uiState.value
        if (s.isBusy || s.userId.isNullOrBlank()) return
        if (s.isSelf) {
            sendToast("无法操作自己")
            return
        }
        // Optimistic update; refresh() reloads the real state on failure.
        _uiState.update { it.copy(isBlacklisted = blacklisted, isBusy = true) }
        viewModelScope.launch {
            // Turns the callback into a Boolean result; the isActive checks keep a cancelled
            // coroutine from being resumed.
            val ok = suspendCancellableCoroutine<Boolean> { cont ->
                ChatManager.Instance().setBlackList(s.userId, blacklisted, object : GeneralCallback {
                    override fun onSuccess() {
                        if (cont.isActive) cont.resume(true)
                        // On a successful blacklist, the single chat with this user is also
                        // removed, passing false as the second argument.
                        if (blacklisted) {
                            ChatManager.Instance().removeConversation(Conversation(Conversation.ConversationType.Single, s.userId, 0), false)
                        }
                    }

                    override fun onFail(errorCode: Int) {
                        if (cont.isActive) cont.resume(false)
                    }
                })
            }
            // Busy is cleared on both outcomes; on failure refresh() reloads the blacklist flag
            // that was set before the call.
            _uiState.update { it.copy(isBusy = false) }
            if (!ok) {
                sendToast("操作失败")
                refresh()
            }
        }
    }



    /**
     * Refused while busy, without a user id, or when the state does not mark the user as a friend.
     */
    fun deleteFriend(clearMessages: Boolean) {
        val s = _uiState.value
        if (s.isBusy || s.userId.isNullOrBlank()) return
        if (!s.isFriend) {
            sendToast("当前不是好友")
            return
        }
        _uiState.update { it.copy(isBusy = true) }
        viewModelScope.launch {
            val ok = suspendCancellableCoroutine<Boolean> { cont ->
                ChatManager.Instance().deleteFriend(s.userId, object : GeneralCallback {
                    override fun onSuccess() {
                        if (cont.isActive) cont.resume(true)
                        // The conversation is removed on every success, and remote history is
                        // cleared only when clearMessages is true.
                        ChatManager.Instance().removeConversation(Conversation(Conversation.ConversationType.Single, s.userId, 0), clearMessages)
                        if (clearMessages) {
                            ChatManager.Instance().clearRemoteConversationMessage(Conversation(Conversation.ConversationType.Single, s.userId, 0), null)
                        }
                    }

                    override fun onFail(errorCode: Int) {
                        if (cont.isActive) cont.resume(false)
                    }
                })
            }

            _uiState.update { it.copy(isBusy = false) }
            // Only a confirmed delete leaves the screen; a failure keeps the user here with a
            // toast.
            if (ok) {
                sendToast("已删除")
                _events.emit(NavigationEvent.NavigateHome)
            } else {
                sendToast("删除失败")
            }
        }
    }

    fun recommendContact() {
        val uid = _uiState.value.userId
        if (uid.isNullOrBlank()) return
        viewModelScope.launch {
            // A NullUserInfo result is treated the same as null, so nothing is emitted when the
            // user cannot be found.
            var u: UserInfo? = ChatManager.Instance().getUserInfo(uid, true)
            if (u is NullUserInfo) u = null
            if (u == null) {
                return@launch
            }

            // The card copies the user's id, name, display name and portrait, and marks the
            // current user as the sender.
            val card = CardMessageContent().apply {
                type = 0
                target = u.uid
                name = u.name
                displayName = ChatManager.Instance().getUserDisplayName(u) ?: ""
                portrait = u.portrait
                from = ChatManager.Instance().getUserId()
            }

            // The single card message is wrapped in a list for the forward screen.
            val m = Message().apply { content = card }
            _events.emit(NavigationEvent.NavigateToForwardMessage(listOf(m)))
        }
    }
}

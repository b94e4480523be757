/*
 * Backs an add-friend screen that searches users, groups and channels, loads group recommendations
 * and the user's own group ids, and toggles channel subscriptions. All results live in one
 * AddFriendViewState exposed as a StateFlow, while one-off navigation goes out through a
 * SharedFlow. Chat SDK calls report back through callbacks, and the ApiService calls run on
 * Dispatchers.IO inside viewModelScope. Each search remembers its last keyword and skips an
 * identical query until the matching clear method resets it.
 */
package app.addfriend

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.SearchChannelCallback
import cn.wildfirechat.remote.SearchUserCallback
import cn.wildfirechat.remote.StringListCallback
import app.util4.error
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddFriendViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    private val uiState = MutableStateFlow(AddFriendViewState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is not kept for a later
     * collector.
     */
    private val events = MutableSharedFlow<NavigationEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * Last submitted query per search kind. Because they start empty, calling searchUsers("")
     * right after construction returns without searching.
     */
    private var userKeyword = ""
    private var groupNumber = ""
    private var channelKeyword = ""

    init {
        loadSubscriptions()
    }

    /**
     * Resetting the keyword lets the same channel query run again after a clear, and the listened
     * set is emptied together with the list it describes.
     */
    fun clearChannelKeyword() {
        channelKeyword = ""
        uiState.update {
            it.copy(
                channelList = emptyList(),
                listenedChannelIds = emptySet()
            )
        }
    }

    fun clearGroupNumber() {
        groupNumber = ""
        uiState.update {
            it.copy(groupList = emptyList())
        }
    }

    fun clearUserKeyword() {
        userKeyword = ""
        uiState.update {
            it.copy(userList = emptyList())
        }
    }

    fun loadGroupRecommendations() {
        // Recommendations load only once. A failed or empty result leaves the list empty, so the
        // next call tries again.
        if (uiState.value.recommendationGroupList.isNotEmpty()) return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // runCatching turns any thrown exception into null, which this method ignores
                // without telling the user.
                runCatching { api.getGroupRecommendations() }.getOrNull()
            }
            if (result != null && result.isSuccess) {
                uiState.update {
                    it.copy(
                        recommendationGroupList = result.data?.records.orEmpty()
                    )
                }
            }
        }
    }

    fun loadSubscriptions() {
        ChatManager.Instance().getMyGroups(object : StringListCallback {
            override fun onSuccess(groupIds: List<String>?) {
                uiState.update {
                    // A null id list becomes an empty set, so myGroupIds is never null.
                    it.copy(myGroupIds = groupIds?.toSet() ?: emptySet())
                }
            }

            override fun onFail(errorCode: Int) {
                error(errorCode)
            }
        })
    }

    fun searchChannels(keyword: String) {
        if (keyword == channelKeyword) {
            return
        }
        // The keyword is stored before the callback returns, so after a failed search the same
        // keyword is skipped until clearChannelKeyword runs.
        channelKeyword = keyword

        ChatManager.Instance().searchChannel(keyword, object : SearchChannelCallback {
            override fun onSuccess(channelInfos: List<ChannelInfo>?) {
                val channelList = channelInfos.orEmpty()
                // Owning a channel counts as listening to it even when the SDK reports no
                // subscription.
                val userId = ChatManager.Instance().getUserId()
                // Channels the current user owns or already listens to
                val listenedChannelIds = channelList
                    .filter { channelInfo ->
                        channelInfo.owner == userId || ChatManager.Instance()
                            .isChannelSubscribed(
                                channelInfo.channelId
                            )
                    }
                    .map(ChannelInfo::channelId)
                    .toSet()
                uiState.update {
                    it.copy(
                        channelList = channelList,
                        listenedChannelIds = listenedChannelIds
                    )
                }
            }

            override fun onFail(errorCode: Int) {
                error(errorCode)
            }
        })
    }

    fun searchGroup(groupNum: String) {
        if (groupNum == groupNumber) {
            return
        }
        // As with channels, the number is recorded before the request, so retrying the same number
        // after a failure does nothing until clearGroupNumber.
        groupNumber = groupNum
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                runCatching { api.searchGroups(groupNum) }.getOrNull()
            }
            // A null here means the request threw, which is shown as a network error rather than a
            // server message.
            if (result == null) {
                sendToast("网络异常")
                return@launch
            }
            if (!result.isSuccess) {
                // A blank server message falls back to the fixed text.
                sendToast(result.msg.ifBlank { "搜索失败" })
                return@launch
            }
            uiState.update {
                it.copy(
                    groupList = result.data?.let(::listOf).orEmpty()
                )
            }
        }
    }

    fun searchUsers(keyword: String) {
        if (keyword == userKeyword) {
            return
        }
        userKeyword = keyword

        ChatManager.Instance().searchUser(
            keyword,
            ChatManager.SearchUserType.General,
            0,
            object : SearchUserCallback {
                // The new results replace the previous list instead of adding to it.
                override fun onSuccess(infos: List<UserInfo>) {
                    uiState.update {
                        it.copy(userList = infos)
                    }
                }

                override fun onFail(i: Int) {
                    error(i)
                }
            }
        )
    }

    fun toggleChannelSubscription(channelInfo: ChannelInfo) {
        val channelId = channelInfo.channelId
        // The direction is read from local state when the call is made and captured by the
        // callback. For example, if the id is in the set, subscribed is true and listenChannel
        // gets false.
        val subscribed = uiState.value.listenedChannelIds.contains(channelId)
        // Unsubscribe when already listened, otherwise subscribe and open the conversation
        ChatManager.Instance().listenChannel(channelId, !subscribed, object : GeneralCallback {
            // State changes only after the SDK confirms, so a failed call leaves
            // listenedChannelIds as it was.
            override fun onSuccess() {
                if (subscribed) {
                    uiState.update {
                        it.copy(
                            listenedChannelIds = it.listenedChannelIds - channelId
                        )
                    }
                } else {
                    uiState.update {
                        it.copy(
                            listenedChannelIds = it.listenedChannelIds + channelId
                        )
                    }
                    // emit suspends, so the plain SDK callback needs a coroutine to send it. Only
                    // a new subscription navigates to the channel conversation.
                    viewModelScope.launch {
                        events.emit(
                            NavigationEvent.NavigateToConversation(
                                Conversation(
                                    Conversation.ConversationType.Channel,
                                    channelId,
                                    0
                                )
                            )
                        )
                    }
                }
            }

            override fun onFail(errorCode: Int) {
                // The toast names which action failed and appends the SDK error code.
                if (subscribed) {
                    sendToast("取消订阅失败 $errorCode")
                } else {
                    sendToast("订阅失败 $errorCode")
                }
            }
        })
    }

}

/*
 * Loads the block list and lets the user unblock entries. load reads the list synchronously from
 * ChatManager and replaces the whole item list, so calling it again refreshes the page.
 * removeFromBlacklist asks the SDK to unblock a user and, on success, drops that entry from the
 * state locally without calling load again.
 */
package app.blacklist

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The users the current user has blocked, and unblocking one (BlacklistPage). */
@HiltViewModel
class BlacklistViewModel @Inject constructor() : BaseViewModel() {

    private val _state = MutableStateFlow(BlacklistUiState())
    val state = _state.asStateFlow()

    fun load() {
        val chat = ChatManager.Instance()
        val items = chat.getBlackList(true).map { uid ->
            val info = chat.getUserInfo(uid, false)
            // A user with no portrait gets an empty string instead of null.
            BlacklistItemUi(uid, chat.getUserDisplayName(info), info.portrait.orEmpty())
        }
        _state.update { it.copy(items = items) }
    }

    fun removeFromBlacklist(userId: String) {
        ChatManager.Instance().setBlackList(userId, false, object : GeneralCallback {
            override fun onSuccess() {
                // Only entries with this exact user id are removed, and update applies the change
                // atomically to the current list.
                _state.update { s -> s.copy(items = s.items.filterNot { it.userId == userId }) }
            }

            override fun onFail(errorCode: Int) {
                // The SDK callback runs outside any coroutine, so the toast is sent from
                // viewModelScope. The error code is not shown.
                viewModelScope.launch { sendToast("移出黑名单失败") }
            }
        })
    }
}

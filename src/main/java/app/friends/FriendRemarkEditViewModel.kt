package app.friends

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The remark (friend alias) edit page: holds the text being edited and saves it as the friend's
 * alias on the chat server; once saved, the page is closed.
 */
@HiltViewModel
class FriendRemarkEditViewModel @Inject constructor() : BaseViewModel() {
    private val _uiState = MutableStateFlow(FriendRemarkEditUiState())
    val uiState = _uiState.asStateFlow()

    private val _effects = MutableSharedFlow<FriendRemarkEffect>()
    val effects = _effects.asSharedFlow()

    fun onEvent(event: FriendRemarkEvent) {
        when (event) {
            is FriendRemarkEvent.InitEvent -> _uiState.update { it.copy(userId = event.userId, remark = event.initial) }
            is FriendRemarkEvent.UpdateRemarkEvent -> _uiState.update { it.copy(remark = event.remark) }
            FriendRemarkEvent.SaveEvent -> save()
        }
    }

    private fun save() {
        val s = _uiState.value
        // A save already running, or no friend yet, ignores the tap.
        if (s.isSaving || s.userId.isBlank()) return
        _uiState.update { it.copy(isSaving = true) }
        ChatManager.Instance().setFriendAlias(s.userId, s.remark, object : GeneralCallback {
            override fun onSuccess() {
                _uiState.update { it.copy(isSaving = false) }
                viewModelScope.launch { _effects.emit(FriendRemarkEffect.Close) }
            }

            override fun onFail(errorCode: Int) {
                _uiState.update { it.copy(isSaving = false) }
                sendToast("设置备注失败")
            }
        })
    }
}

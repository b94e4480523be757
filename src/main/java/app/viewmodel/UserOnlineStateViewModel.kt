/*
 * Exposes the online states of users as a StateFlow fed from two sources: the results of explicit
 * watch requests and online events pushed by ChatManager. The view model registers itself as a
 * listener on creation and unregisters when cleared, so events arrive only during its lifetime.
 * Each emission replaces the whole map rather than merging into it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.wildfirechat.model.UserOnlineState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.WatchOnlineStateCallback
import cn.wildfirechat.remote.UserOnlineStateListener
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class UserOnlineStateViewModel @Inject constructor(
) : ViewModel(), UserOnlineStateListener {
    /**
     * Starts empty, so collectors see an empty map until the first watch result or event.
     */
    private val mutableOnlineStates = MutableStateFlow<Map<String, UserOnlineState>>(mutableMapOf())
    val onlineStates: StateFlow<Map<String, UserOnlineState>> = mutableOnlineStates.asStateFlow()

    // Listens for online events until the view model is cleared.
    init {
        ChatManager.Instance().addUserOnlineStateListener(this)
    }

    /**
     * Undoes the listener registration from init, passing the same instance.
     */
    override fun onCleared() {
        ChatManager.Instance().removeUserOnlineStateListener(this)
    }

    /**
     * Delegates to watchUserOnlineState with the same arguments.
     */
    fun fetchOnlineStates(page: Int, fetchUsers: Array<String>?) {
        watchUserOnlineState(page, fetchUsers)
    }

    fun watchUserOnlineState(page: Int, fetchUsers: Array<String>?) {
        ChatManager.Instance()
            .watchOnlineState(page, fetchUsers, 60, object : WatchOnlineStateCallback {
                // Failures are ignored, leaving the last emitted map in place.
                override fun onFail(errorCode: Int) {
                }

                // The received array is not used; the full map from getUserOnlineStateMap is emitted instead.
                override fun onSuccess(userOnlineStates: Array<UserOnlineState>) {
                    viewModelScope.launch {
                        val map = ChatManager.Instance().getUserOnlineStateMap()
                        mutableOnlineStates.emit(map)
                    }
                }
            })
    }

    override fun onUserOnlineEvent(userOnlineStateMap: Map<String, UserOnlineState>) {
        viewModelScope.launch {
            // Emits a copy of the pushed map, so later changes to the caller's map do not reach
            // collectors.
            mutableOnlineStates.emit(userOnlineStateMap.toMutableMap())
        }
    }

}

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
import og.ca_2
import og.s9_2
import og.u2_2

@HiltViewModel
class UserOnlineStateViewModel @Inject constructor(
) : ViewModel(), s9_2 {
    /**
     * Exposed read-only through onlineStates; every update replaces the whole map.
     */
    private val mutableOnlineStates = MutableStateFlow<Map<String, UserOnlineState>>(mutableMapOf())
    val onlineStates: StateFlow<Map<String, UserOnlineState>> = mutableOnlineStates.asStateFlow()

    // Listens for online events until the view model is cleared.
    init {
        u2_2.Q0().O2(this)
    }

    /**
     * Undoes the O2 registration from init, passing the same instance.
     */
    override fun onCleared() {
        u2_2.Q0().s8(this)
    }

    fun fetchOnlineStates(page: Int, fetchUsers: Array<String>?) {
        u2_2.Q0().S9(page, fetchUsers, null)
    }

    fun watchUserOnlineState(page: Int, fetchUsers: Array<String>?) {
        u2_2.Q0()
            .ga(page, fetchUsers, 60, object : ca_2 {
                override fun onFail(errorCode: Int) {
                }

                // The received array is not used; the full map from f6 is emitted instead.
                override fun c(userOnlineStates: Array<UserOnlineState>) {
                    // emit is a suspend call; the job is cancelled with viewModelScope when the
                    // view model is cleared.
                    viewModelScope.launch {
                        val map = u2_2.Q0().f6()
                        mutableOnlineStates.emit(map)
                    }
                }
            })
    }

    /**
     * The incoming map is copied before emitting, so later changes to the caller's map do not
     * reach the flow.
     */
    override fun a(userOnlineStateMap: Map<String, UserOnlineState>) {
        viewModelScope.launch {
            mutableOnlineStates.emit(userOnlineStateMap.toMutableMap())
        }
    }

}

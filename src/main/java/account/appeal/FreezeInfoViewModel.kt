/*
 * Loads freeze info for a mobile number into a state flow, and a loading flag skips new calls
 * while a request is in progress. The mobile is stored in state whether the request succeeds or
 * fails.
 */
package account.appeal

import app.api.ApiService
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FreezeInfoViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    private val _state = MutableStateFlow(FreezeInfoUiState())
    val stateFlow = _state.asStateFlow()

    fun loadFreezeInfo(mobile: String) {
        if (_state.value.loading) return
        if (mobile.isBlank()) {
            sendToast("手机号不能为空")
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(loading = true) }
            // Any exception becomes a null response, which is handled as a failure.
            val response = runCatching { api.getFreezeInfo(mobile) }.getOrNull()
            // A success response that has null data is also treated as a failure.
            if (response?.isSuccess() == true && response.data != null) {
                _state.update {
                    it.copy(
                        loading = false,
                        mobile = mobile,
                        freezeInfo = response.data,
                    )
                }
            } else {
                // The previous freezeInfo is kept, because only the loading flag and mobile are
                // changed.
                _state.update { it.copy(loading = false, mobile = mobile) }
                sendToast(response?.msg ?: "查询冻结信息失败")
            }
        }
    }
}

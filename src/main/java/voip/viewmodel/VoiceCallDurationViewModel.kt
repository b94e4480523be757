/*
 * Fetches the remaining voice-call seconds and publishes them as read-only state, using a loading
 * flag to skip refreshes while one is running. On success the whole state is replaced; on failure
 * only loading is cleared and a toast is shown.
 */
package voip.viewmodel

import app.api.ApiService
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VoiceCallDurationViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(VoiceCallDurationUiState())
    val state = mutableState.asStateFlow()

    fun refreshRemainingSeconds() {
        // Returns early while an earlier refresh still has loading set.
        if (mutableState.value.loading) return
        viewModelScope.launch {
            mutableState.update {
                it.copy(loading = true)
            }
            // Thrown exceptions become null here, so they take the same failure branch as a
            // non-success response.
            val result = kotlin.runCatching { api.getVoiceRemaining() }.getOrNull()
            if (result?.isSuccess() == true) {
                // Missing data or a missing count both yield 0 seconds.
                val seconds = result.data?.remainingSeconds ?: 0
                mutableState.update {
                    // Building a new state instead of copying resets every other field to its
                    // constructor default.
                    VoiceCallDurationUiState(
                        loading = false,
                        remainingSeconds = seconds,
                    )
                }
            } else {
                mutableState.update {
                    it.copy(loading = false)
                }
                // Shows the server message when one exists, otherwise the fixed fallback text.
                sendToast(result?.msg ?: "获取剩余通话时长失败")
            }
        }
    }
}

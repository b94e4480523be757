/*
 * Holds the lottery screen's state in one MutableStateFlow and exposes it read-only; each loader
 * launches in viewModelScope and merges its API result into the state with copy(). Creating the
 * view model starts loading the info and the records. A successful draw stores the result and a
 * pending balance, then reloads the records, and updateBalance() later moves that balance into
 * info. Failed calls set error, which stays until clearError().
 */
package app.lottery

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LotteryViewModel @Inject constructor(private val api: ApiService) : BaseViewModel() {

    private val state = MutableStateFlow(LotteryUiState())
    val uiState: StateFlow<LotteryUiState> = state.asStateFlow()

    init {
        loadInfo()
        loadRecords()
    }

    fun loadInfo() {
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            try {
                val r = api.getLotteryInfo()
                if (r.isSuccess) {
                    state.update { it.copy(isLoading = false, info = r.data) }
                } else {
                    state.update { it.copy(isLoading = false, error = r.msg) }
                }
            } catch (_: Exception) {
                state.update { it.copy(isLoading = false, error = "加载失败") }
            }
        }
    }

    fun draw(count: Int = 1) {
        // Returns early while a draw is in progress, so a repeated tap starts no second draw.
        if (state.value.isDrawing) return
        viewModelScope.launch {
            // Clears the previous result first, so the UI never shows an old draw while a new one
            // runs.
            state.update { it.copy(isDrawing = true, drawResult = null) }
            try {
                val r = api.lotteryDraw(count)
                if (r.isSuccess) {
                    // The new balance is held back until updateBalance() applies it
                    state.update { it.copy(
                        isDrawing = false,
                        drawResult = r.data,
                        pendingScoreBalance = r.data?.scoreBalance
                    ) }
                    // Records are reloaded only after a successful draw, so the list can show the
                    // new entries.
                    loadRecords()
                } else {
                    state.update { it.copy(isDrawing = false, error = r.msg) }
                }
            } catch (_: Exception) {
                state.update { it.copy(isDrawing = false, error = "抽奖失败") }
            }
        }
    }

    fun clearDrawResult() { state.update { it.copy(drawResult = null) } }
    fun clearError() { state.update { it.copy(error = null) } }

    fun loadRecords() {
        viewModelScope.launch {
            try {
                val r = api.getLotteryRecords(20)
                // On failure or an exception the old records stay unchanged, and null data becomes
                // an empty list.
                if (r.isSuccess) state.update { it.copy(records = r.data ?: emptyList()) }
            } catch (_: Exception) { }
        }
    }

    fun loadMyPrizes() {
        if (state.value.isLoadingMyPrizes) return
        viewModelScope.launch {
            state.update { it.copy(isLoadingMyPrizes = true) }
            try {
                val r = api.getLotteryMyPrizes(1, 100)
                if (r.isSuccess) {
                    state.update { it.copy(myPrizes = r.data?.list ?: emptyList(), isLoadingMyPrizes = false) }
                } else {
                    state.update { it.copy(isLoadingMyPrizes = false) }
                }
            } catch (_: Exception) {
                state.update { it.copy(isLoadingMyPrizes = false) }
            }
        }
    }

    fun updateBalance() {
        // Does nothing when no balance is pending. Clearing the pending value makes a second call
        // a no-op, and if info is null it stays null.
        val pending = state.value.pendingScoreBalance ?: return
        state.update { it.copy(info = it.info?.copy(scoreBalance = pending), pendingScoreBalance = null) }
    }
}

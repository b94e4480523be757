/*
 * Tracks a user's minor-mode usage time: while enabled, a coroutine refreshes the displayed
 * duration every second and emits one navigation event when MinorModeTimerManager reports a
 * restriction. updateUserState writes the user and enabled flag into state, then starts or stops
 * the loop, and tick does the per-second work. The job reference and the reported flag are shared
 * by these methods and reset when the user changes or tracking turns off.
 */
package app.settings.viewmodel

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MinorModeTimerViewModel @Inject constructor() : BaseViewModel() {
    private val mutableState = MutableStateFlow(MinorModeTimerUiState())
    val state: StateFlow<MinorModeTimerUiState> = mutableState.asStateFlow()

    private val mutableEvents = MutableSharedFlow<NavigationEvent>()
    val events: SharedFlow<NavigationEvent> = mutableEvents.asSharedFlow()

    private var trackingJob: Job? = null
    /**
     * Limits the navigation event to once per user and enable cycle; it is cleared on a user
     * change or when tracking is disabled.
     */
    private var reported = false

    fun updateUserState(userId: String, minorModeEnabled: Boolean) {
        val wasUserChanged = mutableState.value.userId != userId
        val usedDurationText = MinorModeTimerManager.getUsedDuration(userId)
        mutableState.update {
            it.copy(
                userId = userId,
                enabled = minorModeEnabled,
                usedDurationText = usedDurationText
            )
        }

        // The running loop captured the previous user id, so it is cancelled here to let a fresh
        // loop start for the new user below.
        if (wasUserChanged) {
            reported = false
            stopTracking()
        }

        if (!minorModeEnabled || userId.isBlank()) {
            reported = false
            stopTracking()
            return
        }

        startTrackingIfNeeded()
    }

    fun startTrackingIfNeeded() {
        val current = mutableState.value
        if (!current.enabled || current.userId.isBlank()) return
        // A loop that is already running is left alone, so repeated calls never start a second
        // one.
        if (trackingJob?.isActive == true) return
        val userId = current.userId

        trackingJob = viewModelScope.launch {
            try {
                if (tick(userId)) return@launch
                // The loop ends once state is disabled or holds a different user id than the one
                // captured at launch.
                while (isActive && mutableState.value.enabled && mutableState.value.userId == userId) {
                    delay(1000)
                    if (tick(userId)) return@launch
                }
            } finally {
                // 退出计时后清理上次活动标记
                MinorModeTimerManager.clearLastActive(userId)
                // The field is cleared only if it still refers to this coroutine, so a finishing
                // old job cannot drop a newer job's reference.
                if (trackingJob == coroutineContext[Job]) trackingJob = null
            }
        }
    }

    fun stopTracking() {
        val userId = mutableState.value.userId
        trackingJob?.cancel()
        trackingJob = null
        // 暂停时清除锚点
        MinorModeTimerManager.clearLastActive(userId)
    }

    private suspend fun tick(userId: String): Boolean {
        val restriction = MinorModeTimerManager.evaluateRestriction(userId)
        mutableState.update {
            it.copy(usedDurationText = MinorModeTimerManager.getUsedDuration(userId))
        }

        // Returning false keeps the loop ticking; true ends it only after the event has been
        // emitted.
        if (restriction == null || reported) return false
        if (mutableEvents.subscriptionCount.value == 0) return false
        reported = true
        // With no replay or buffer, this suspends until current collectors take the event; with
        // none collecting it would be dropped, so the check above waits for a collector.
        mutableEvents.emit(NavigationEvent.NavigateToMinorMode)
        return true
    }
}

/*
 * Holds the nearby-users list for a screen, fetching it once for a location and again on each
 * refresh. Every fetch runs in one job that replaces the whole UI state with either the result or
 * an error, and a newer fetch cancels the one in flight.
 */
package app.moments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NearbyUsersViewModel @Inject constructor(
    private val api: ApiService,
) : ViewModel() {

    private val _state = MutableStateFlow(NearbyUsersUiState())
    val state: StateFlow<NearbyUsersUiState> = _state
    /**
     * Once set, this flag stays true, so later loadIfNeeded calls never start another load; only
     * refresh does.
     */
    private var loadRequested = false

    private var loadJob: Job? = null

    private fun loadPage(lat: Double, lng: Double) {
        // Cancelling first keeps a slower earlier response from overwriting newer results.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val resp = api.getNearbyUsers(lat = lat, lng = lng, pageSize = 50)
                if (resp.isSuccess()) {
                    val payload = resp.data
                    _state.value = NearbyUsersUiState(
                        users = payload?.records ?: emptyList(),
                        hasMore = payload?.hasMore ?: false,
                    )
                } else {
                    _state.value = NearbyUsersUiState(
                        error = resp.msg,
                    )
                }
            } catch (e: CancellationException) {
                // Rethrowing lets a job cancelled by a newer load end quietly instead of posting
                // its cancellation as an error.
                throw e
            } catch (e: Exception) {
                _state.value = NearbyUsersUiState(
                    error = e.message,
                )
            }
        }
    }

    fun loadIfNeeded(lat: Double, lng: Double) {
        if (_state.value.isLoading || loadRequested) return
        loadRequested = true
        loadPage(lat, lng)
    }

    fun refresh(lat: Double, lng: Double) {
        _state.value = _state.value.copy(isLoading = true, error = null)
        loadPage(lat, lng)
    }
}

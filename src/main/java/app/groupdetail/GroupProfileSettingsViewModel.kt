/*
 * Keeps the current group id in a StateFlow and turns report clicks into one-shot navigation
 * events on a SharedFlow. InitReport replaces the whole state object. ClickReport reads whatever
 * id is stored at that moment, so InitReport must be handled first or the event carries null.
 */
package app.groupdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GroupProfileSettingsViewModel @Inject constructor() : ViewModel() {
    private val mutableState = MutableStateFlow(GroupProfileSettingsUiState())
    val uiState: StateFlow<GroupProfileSettingsUiState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit waits until every active collector has taken the event, and
     * the event is dropped if there are none.
     */
    private val intentChannel = MutableSharedFlow<ReportNavigation>()
    val events: SharedFlow<ReportNavigation> = intentChannel.asSharedFlow()

    fun handleIntent(intent: ReportAction) {
        when (intent) {
            is ReportAction.InitReport -> {
                mutableState.value = GroupProfileSettingsUiState(
                    groupId = intent.groupId
                )
            }

            ReportAction.ClickReport -> {
                // emit suspends, so it runs in viewModelScope, which is cancelled when the view
                // model is cleared.
                viewModelScope.launch {
                    intentChannel.emit(ReportNavigation.NavigateToReport(mutableState.value.groupId))
                }
            }
        }
    }
}

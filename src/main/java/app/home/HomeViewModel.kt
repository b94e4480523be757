/*
 * Keeps the home tab index in a StateFlow starting at 0; collectors get the current tab, then each
 * change.
 */
package app.home

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The selected tab of the home page (0 messages, 1 contacts, 2 find, 3 me). */
@HiltViewModel
class HomeViewModel @Inject constructor() : ViewModel() {
    private val _tabFlow = MutableStateFlow(0)
    val tabFlow: StateFlow<Int> = _tabFlow.asStateFlow()

    fun getCount(): Int = 4

    /**
     * Setting the same index again emits nothing, as StateFlow drops equal values.
     */
    fun selectTab(index: Int) {
        _tabFlow.value = index
    }
}

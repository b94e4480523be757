package app.channel.chatsetting

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Clears the active search query and returns the list to its top.
 *
 * Behaviour: sets [fileMode] to `true`, clears the search text field, and
 * jumps the results [listState] back to the first row.
 */
internal class ClearSearchAction(
    private val searchTextState: TextFieldState,
    private val scope: CoroutineScope,
    private val fileMode: MutableState<Boolean>,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        fileMode.value = true
        // Replacing the range 0 to length empties the whole field in a single edit.
        searchTextState.edit { replace(0, length, "") }
        scope.launch {
            // scrollToItem suspends, so it runs in the scope; the jump lands after invoke returns.
            listState.scrollToItem(0)
        }
    }
}

/*
 * Returns a callback that launches an instant scroll to the given index. When that job completes
 * or is cancelled, SnapToIndexHandler computes a clamped index and passes it to onSnapped.
 */
package app.notification.settings

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object SnapWheelCoroutine {
    operator fun invoke(
        scope: CoroutineScope,
        listState: LazyListState,
        itemSpacing: Int,
        hours: List<String>,
        windowInfo: Int,
        minutes: List<String>,
        onSnapped: (Int) -> Unit
    ): suspend (index: Int) -> Unit {
        return { index ->
            scope.launch {
                ScrollToItemCoroutine(listState, index)
            }.invokeOnCompletion(
                handler = SnapToIndexHandler(index, itemSpacing, hours, windowInfo, minutes, onSnapped)
            )
        }
    }
}

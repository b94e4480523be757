/*
 * Creates a new nullable Long Compose state holding null each time it is invoked.
 */
package app.chat2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class NullLongStateProvider : () -> MutableState<Long?> {
    override operator fun invoke(): MutableState<Long?> {
        return mutableStateOf(null)
    }
}

/*
 * Each invocation returns a separate Compose boolean state that starts at false.
 */
package app.invite

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private data object VisibilityStateProvider {
        operator fun invoke(): MutableState<Boolean> {
            return mutableStateOf(false)
        }
    }

/*
 * Invoking the object creates a fresh Compose boolean state that starts false on every call.
 */
package app.invite

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private data object BooleanStateProvider {
        operator fun invoke(): MutableState<Boolean> {
            return mutableStateOf(false)
        }
    }

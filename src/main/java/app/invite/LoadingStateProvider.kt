/*
 * Each invocation returns a new, independent Compose boolean state whose initial value is false.
 */
package app.invite

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private data object LoadingStateProvider {
        operator fun invoke(): MutableState<Boolean> {
            return mutableStateOf(false)
        }
    }

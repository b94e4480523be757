/*
 * Creates a new Compose state for a nullable string that starts as an empty string rather than
 * null.
 */
package app.invite

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private data object StringStateProvider {
        operator fun invoke(): MutableState<String?> {
            return mutableStateOf("")
        }
    }

/*
 * Creates a new Compose state that holds a nullable ChatRecordItem and starts as null on each
 * call.
 */
package app.invite

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private data object StateProvider {
        operator fun invoke(): MutableState<ChatRecordItem?> {
            return mutableStateOf<ChatRecordItem?>(null)
        }
    }

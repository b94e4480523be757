/*
 * Lifecycle observer that, on each resume event, reads the send mode from ChatSendModeStore into
 * the given state; all other events are ignored.
 */
package app.chat.inputpanel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.store.ChatSendModeStore

internal class ResumeObserver(
    private val sendMode: MutableState<Int>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            sendMode.setSendMode(ChatSendModeStore.getMode())
        }
    }
}

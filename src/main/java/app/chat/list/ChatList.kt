package app.chat.list

import androidx.compose.foundation.gestures.f
import androidx.compose.foundation.gestures.y
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.d5_2
import app.chat.ChatAction
import app.chat.ChatViewModel

/**
 * Every press sends Dismiss first. Focus and haptics come only after a tap that ended before the
 * timeout.
 */
private suspend fun d5.c_2.awaitTapGesture(
    viewModel: ChatViewModel,
    onTap: () -> Unit,
    focusRequester: FocusRequester,
    hapticFeedback: d5_2?
) {
    val down = f(false)
    viewModel.handleIntent(ChatAction.Dismiss)

    val slopPx = viewConfiguration.m()
    // Use timeoutOrNull to ensure we don't wait indefinitely
    val tapResult = u3(viewConfiguration.c()) {
        while (true) {
            val event = Z1()
            // If the event no longer has the pointer with the down id, tracking stops as well.
            val currentChange = event.a.find { it.a == down.a } ?: break
            if (currentChange.d) {
                // Stop following the pointer once it leaves the touch slop
                if (currentChange.c.v(down.c).m() > slopPx) {
                    return@u3 false
                }
            } else {
                // Finger lifted.
                break
            }
        }
        true
    }

    // u3 returns null only if the timeout was exceeded.
    if (tapResult == true) {
        onTap()
        focusRequester.F(true)
        hapticFeedback?.b()
    }

    // Wait for the pointer to go up before the next gesture starts
    y()
}

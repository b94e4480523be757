package app.channel.chatsetting

import app.chat.settings.NavigationEvent
import app.route.NavState

/**
 * Handles only ExitGroupSuccess; every other navigation event is ignored and leaves the back stack
 * unchanged.
 */
internal class StateChangeHandler(private val navState: NavState) : suspend (NavigationEvent) -> Unit {
    override suspend fun invoke(it: NavigationEvent) {
        // After leaving the group, two entries are popped off the back stack
        if (it == NavigationEvent.ExitGroupSuccess) {
            navState.popLast()
            navState.popLast()
        }
    }
}

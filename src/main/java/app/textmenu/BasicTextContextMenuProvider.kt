package app.textmenu

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.j0_2
import kotlinx.coroutines.channels.Channel
import y2.h_2

/**
 * An implementation of [TextContextMenuProvider] that provides a basic text context menu.
 *
 * The composable context menu is provided by [contextMenuContent].
 * [contextMenuContent] will only be invoked while a menu session is active; when dismissed it will
 * leave the composition and clean up it's resources.
 */
public class BasicTextContextMenuProvider(
    private val contextMenuContent:
    @Composable (
        h_2,
        TextContextMenuRequest,
        onDismissRequest: () -> j0_2,
    ) -> Unit,
) : TextContextMenuProvider {
    private val popupState = MutatorMutex()
    /**
     * Backed by Compose state so contextMenu recomposes when a session starts or ends.
     */
    private var activeSession: ContextMenuSession? by mutableStateOf(null)

    override suspend fun showTextContextMenu(
        request: TextContextMenuRequest
    ) {
        val newSession = ContextMenuSession(request)
        // MutatorMutex cancels a running session before this one starts, so only one menu is shown
        // at a time.
        popupState.mutate {
            try {
                activeSession = newSession
                newSession.awaitDismiss()
            } finally {
                // Runs on dismissal and on cancellation, so the menu leaves composition either
                // way.
                activeSession = null
            }
        }
    }

    @Composable
    fun contextMenu(
        onDismissRequest: () -> j0_2,
    ) {
        // Nothing is composed while no session is active.
        val session = activeSession ?: return
        contextMenuContent(
            session,
            session.request,
            onDismissRequest,
        )
    }

    internal fun dismiss() {
        activeSession?.close()
    }

    private inner class ContextMenuSession(
        val request: TextContextMenuRequest,
    ) : h_2 {
        /**
         * An in-process signal to dismiss this menu.
         */
        private val dismissSignal = Channel<Unit>()

        suspend fun awaitDismiss() = dismissSignal.receive()

        override fun close() {
            // The channel has no buffer: trySend succeeds only while awaitDismiss is suspended,
            // otherwise the signal is dropped.
            dismissSignal.trySend(Unit)
        }
    }
}

package app.chat.inputpanel

import android.content.Context
import androidx.compose.runtime.Composable
import app.chat.ChatController
import app.route.Destination
import cn.wildfirechat.model.Conversation

/** What the input bar shows below the text field. */
enum class InputMode { Keyboard, Voice, Emoji, Menu }

/** One entry of the "+" panel: [order] sorts the grid, [onClick] gets the panel's environment. */
data class MenuEntry(
    val id: String,
    val title: String,
    val icon: Int,
    val order: Int,
    val badge: String? = null,
    val onClick: (MenuItemsProvider) -> Unit,
)

/**
 * The environment a "+" entry works in: the open conversation, the controller that sends, and what
 * to call when the entry is done (close the panel) or has sent (scroll to the newest message).
 */
class MenuItemsProvider(
    val context: Context,
    val conversation: Conversation,
    val chatController: ChatController,
    val onDone: () -> Unit,
    val onSent: () -> Unit,
    val navigate: (Destination) -> Unit,
)

/** The entries of the "+" panel, in the order DefaultChatMenuEntries gives them. */
@Composable
fun rememberMenuEntries(env: MenuItemsProvider): List<MenuEntry> =
    builtInProviders.map { it(env) }.sortedBy { it.order }

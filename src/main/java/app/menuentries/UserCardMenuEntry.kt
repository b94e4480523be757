@file:JvmName("UserCardMenuEntryKt")

package app.menuentries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatViewModel
import app.chat.conversationKey
import app.chat.inputpanel.MenuEntry
import app.chat.inputpanel.MenuItemsProvider
import app.route.Destination
import app.select.user.SelectUserConfig
import com.talbezo.zhiliao.R

/**
 * "名片": opens the contact picker; the first picked contact goes to the chat's send-card dialog.
 * Nothing picked sends nothing.
 */
@Composable
fun UserCardMenuEntry(env: MenuItemsProvider): MenuEntry {
    val viewModel: ChatViewModel = hiltViewModel(key = conversationKey(env.conversation))
    // Rebuilt whenever a different view model instance is resolved.
    val onClick: (MenuItemsProvider) -> Unit = remember(viewModel) {
        { clickEnv ->
            clickEnv.navigate(
                Destination.SelectContact(
                    SelectUserConfig(R.string.select_user_title),
                    onSelect = { selectedUsers -> selectedUsers.firstOrNull()?.let { viewModel.showUserCardDialog(it.userInfo) } }
                )
            )
        }
    }
    return MenuEntry("userCard", "名片", R.drawable.ic_user_card, 60, null, onClick)
}

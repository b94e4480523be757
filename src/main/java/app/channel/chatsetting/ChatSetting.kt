@file:JvmName("ChatSettingKt")

package app.channel.chatsetting

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.settings.SettingsComponentState
import cn.wildfirechat.model.Conversation
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

/**
 * Settings page for one conversation (Kotlin form of ChatSettingKt.java). It gets
 * SettingsComponentState from the current ViewModelStoreOwner and shows the page for the
 * conversation's type inside BaseScreen.
 */
@Composable
fun ChatSetting(conversation: Conversation) {
    val settingsComponentState: SettingsComponentState = hiltViewModel()
    // The background colour comes from the theme's extended colours and is handed to BaseScreen.
    BaseScreen(settingsComponentState, LocalExtendedColors.current.screenBackground) {
        // Single and Channel each have their own page. Any other type falls through to the group
        // page.
        when (conversation.type) {
            Conversation.ConversationType.Single -> renderSingleChatSetting(conversation)
            Conversation.ConversationType.Channel -> ChannelChatSetting(conversation)
            else -> GroupChatSetting(conversation)
        }
    }
}

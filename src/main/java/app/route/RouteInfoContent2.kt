package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.ChatSettingPage

/**
 * Inline, so this call shares the caller's restart scope instead of owning one.
 */
@Composable
internal inline fun RouteInfoContent2(
    destination: Destination.ChatSetting,
) {
    ChatSettingPage(destination.args)
}

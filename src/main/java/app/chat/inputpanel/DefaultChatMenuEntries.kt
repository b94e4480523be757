package app.chat.inputpanel

import androidx.compose.runtime.Composable
import app.menuentries.CameraMenuEntry
import app.menuentries.PhotoMenuEntry
import app.menuentries.RewardMenuEntry
import app.menuentries.UserCardMenuEntry
import app.menuentries.VideoCallMenuEntry

/**
 * Kotlin form of BuiltInProvider1..8: the composable providers of the "+" panel's entries, each
 * returning its entry for the given env.
 */
val builtInProviders: List<@Composable (MenuItemsProvider) -> MenuEntry> = listOf(
    { env -> PhotoMenuEntry(env) },
    { env -> CameraMenuEntry(env) },
    { env -> VideoCallMenuEntry(env) },
    { env -> UserCardMenuEntry(env) },
    { env -> RewardMenuEntry(env) },
)

package app.chat.inputpanel

import androidx.compose.runtime.Composable

/**
 * Kotlin form of BuiltInProvider1..8: the composable providers of the "+" panel's entries, each
 * returning its entry for the given env.
 */
val builtInProviders: List<@Composable (MenuItemsProvider) -> MenuEntry> = listOf(
    { env -> app.menuentries.PhotoMenuEntry(env) },
    { env -> app.menuentries.CameraMenuEntry(env) },
    { env -> app.menuentries.VideoCallMenuEntry(env) },
    { env -> app.menuentries.LocationMenuEntry(env) },
    { env -> app.menuentries.FileMenuEntry(env) },
    { env -> app.menuentries.UserCardMenuEntry(env) },
    { env -> app.menuentries.RewardMenuEntry(env) },
    { env -> app.menuentries.ContactMenuEntry(env) },
)

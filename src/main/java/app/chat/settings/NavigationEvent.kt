package app.chat.settings

/**
 * One-off navigation events of GroupViewModel (Kotlin form of NavigationEvent.java).
 */
sealed class NavigationEvent {
    data object ExitGroupSuccess : NavigationEvent()
    data object PopBack : NavigationEvent()
}

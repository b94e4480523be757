package app.settings.viewmodel

sealed class NavigationEvent {
    data object NavigateToMinorMode : NavigationEvent()
}

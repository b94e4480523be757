package app.login

sealed class UiEvent {
    object NoneEvent : UiEvent()
}

package voip.viewmodel

/** What the single-call view model tells its page; Exit, the only state, closes it. */
sealed class HangupState {
    object HangupExitState : HangupState() {
        override fun toString() = "Exit"
    }
}

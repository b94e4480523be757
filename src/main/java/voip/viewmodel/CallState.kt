package voip.viewmodel

/** What the group-call view model tells its page; Exit, the only state, closes it. */
sealed class CallState {
    object ExitState : CallState() {
        override fun toString() = "Exit"
    }
}

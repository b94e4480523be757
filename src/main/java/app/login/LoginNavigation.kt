package app.login

/** Closed set of login navigation targets. */
sealed class LoginNavigation {
    object NavigateBack : LoginNavigation()
    data class NavigateToFreezeInfo(val mobile: String) : LoginNavigation()
}

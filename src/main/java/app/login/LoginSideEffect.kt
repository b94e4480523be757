package app.login

sealed class LoginSideEffect {
    object Dismissed : LoginSideEffect()
}

package app.applock

/** What the lock pages do: set a new password, change it, or verify it (unlock or disable). */
enum class AppLockAction { SET, CHANGE, UNLOCK }

/** Where the keypad input goes: new password, old one, unlock check, confirmation or SMS code. */
enum class AppLockStep { ENTER, VERIFY_OLD, VERIFY_UNLOCK, CONFIRM, RESET_CODE }

data class AppLockUiState(
    val type: AppLockAction = AppLockAction.SET,
    val step: AppLockStep = AppLockStep.ENTER,
    val password: String = "",
    val firstPassword: String = "",
    val oldPassword: String = "",
    val smsCode: String = "",
    val hint: String = "",
    val errorHint: String = "",
    val isFinished: Boolean = false,
    val isResetCodeVerified: Boolean = false,
)

package account.appeal

data class FreezeCodeVerifyUiState(
    val loading: Boolean = false,
    /** True once the freeze lookup succeeded with data. */
    val canContinue: Boolean = false,
    /** Raised on every successful send. */
    val codeSentVersion: Int = 0,
)

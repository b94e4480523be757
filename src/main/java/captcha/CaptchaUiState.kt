package captcha

/** Result of the slider check: IDLE while the puzzle waits, then SUCCESS or FAIL. */
enum class CaptchaState { IDLE, SUCCESS, FAIL }

data class CaptchaUiState(
    val state: CaptchaState = CaptchaState.IDLE,
    val coverUrl: String = "",
    val blockUrl: String = "",
    val token: String = "",
    val secretKey: String = "",
    val dragPosition: Float = 0f,
    val timeUse: Float = 0f,
    val percent: Int = 0,
    val captchaToken: String = "",
    /** The only field that may be null. */
    val toastMessage: String? = null,
)

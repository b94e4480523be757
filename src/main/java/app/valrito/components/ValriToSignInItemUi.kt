package app.valrito.components

/** One day of the sign-in card: its reward text, its day text, and whether it is signed or the current day. */
data class ValriToSignInItemUi(
    val pointText: String,
    val dayText: String,
    val isSigned: Boolean = false,
    val isCurrent: Boolean = false,
)

package app.feedback

/** The feedback form's state: whether a submission is running. */
data class FeedbackUiState(val submitting: Boolean = false)

/** One feedback type: the code sent to the server and its label. */
data class FeedbackTypeOption(val code: Int, val label: String) {
    val id: Int get() = code
}

package app.moments.viewmodel

/** A group a moment is posted to: its id and name. */
data class MomentGroupOption(
    val id: String,
    val name: String,
)

package app.moments.viewmodel

/** A group of mine in the moment group picker, with my role in it. */
data class MomentGroupItem(
    val id: String,
    val name: String,
    val avatar: String,
    val isManager: Boolean,
    val isOwner: Boolean,
    val groupNumber: String,
)

package app.moments.viewmodel

/** Local like state of one moment: whether I liked it and its like count. */
data class MomentLikeState(
    val liked: Boolean,
    val likeCount: Int,
)

package app.moments.viewmodel

/** Page cursor for topic moments: a page number plus the last seen id, compared by value. */
data class TopicMomentPageKey(
    val page: Int,
    val lastUuid: String? = null,
)

package app.moments.viewmodel

/** Page cursor of the recommend and user feeds: a page number plus the last seen moment uuid. */
data class RecommendMomentPageKey(
    val page: Int,
    val lastUuid: String? = null,
)

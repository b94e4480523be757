package app.blacklist

/** One blocked user as the blacklist page shows it. */
data class BlacklistItemUi(
    val userId: String,
    val displayName: String,
    val portrait: String,
)

data class BlacklistUiState(
    val items: List<BlacklistItemUi> = emptyList(),
)

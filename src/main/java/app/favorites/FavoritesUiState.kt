package app.favorites

/** The favourites search: its trimmed keyword and the page size. */
data class FavoritesUiState(
    val keyword: String = "",
    val pageSize: Int = 20,
)

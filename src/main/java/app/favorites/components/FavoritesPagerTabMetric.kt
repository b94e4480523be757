package app.favorites.components

/** Where a tab of [FavoritesPagerTabRow] sits: its left edge and width, in pixels. */
data class FavoritesPagerTabMetric(val leftPx: Float, val widthPx: Float)

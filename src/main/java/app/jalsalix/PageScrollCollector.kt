package app.jalsalix

import cb0.j_2
import f60.j0_2
import m3.h9_2

// Loads the next page once the scrolled-to index comes within two items of the end.
class PageScrollCollector<T>(
    val `$viewModel`: JalsaLixViewModel,
    val `$uiState`: h9_2<JalsaLixUiState>
) : j_2<T> {
    suspend fun onScrollIndex(index: Int) {
        if (this.`$uiState`.value.histories.isEmpty()) {
            return
        }
        if (this.`$uiState`.value.hasMore) {
            if (!this.`$uiState`.value.selectionMode) {
                // loadMore is skipped while loading is true. If L gives 19, index 17 or more
                // triggers it.
                if (!this.`$uiState`.value.loading && index >= j0_2.L(this.`$uiState`.value.histories) - 2) {
                    this.`$viewModel`.loadMore()
                }
            }
        }
    }

    override suspend fun emit(value: T) {
        // A value that is not a Number throws ClassCastException here.
        onScrollIndex((value as Number).toInt())
    }
}

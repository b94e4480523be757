/*
 * Returns true for any load state other than Loading.
 */
package app.lansatia

import androidx.paging.LoadState

internal class CouponNotLoadedChecker : suspend (LoadState) -> Boolean {
    override suspend fun invoke(state: LoadState): Boolean {
        return state !is LoadState.Loading
    }
}

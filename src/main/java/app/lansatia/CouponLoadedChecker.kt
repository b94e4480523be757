/*
 * Returns true only while the given load state is Loading.
 */
package app.lansatia

import androidx.paging.LoadState

internal class CouponLoadedChecker : suspend (LoadState) -> Boolean {
    override suspend fun invoke(state: LoadState): Boolean {
        return state is LoadState.Loading
    }
}

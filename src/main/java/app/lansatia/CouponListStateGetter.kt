/*
 * Returns the refresh load state of the held paging items, re-read on each invocation so callers
 * see its current value.
 */
package app.lansatia

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.talbezo.zhiliao.data.entity.UserCouponDTO

internal class CouponListStateGetter(
    private val items: LazyPagingItems<UserCouponDTO>,
) : Function0<LoadState> {
    override fun invoke(): LoadState {
        return items.loadState.refresh
    }
}

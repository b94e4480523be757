/*
 * Draws one CouponItem for the coupon at the given index and draws nothing when the paging items
 * return null for that position.
 */
package app.lansatia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.talbezo.zhiliao.data.entity.UserCouponDTO

internal class LansaTiaItemContent(
    private val items: LazyPagingItems<UserCouponDTO>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems also reports the access to the pager, which may start loading
        // further pages.
        items[index]?.let { coupon ->
            CouponItem(coupon = coupon)
        }
    }
}

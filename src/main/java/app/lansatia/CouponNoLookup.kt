/*
 * Supplies a list key per position, using the coupon's couponNo, or the index itself when no item
 * is present there.
 */
package app.lansatia

import androidx.paging.compose.LazyPagingItems
import com.talbezo.zhiliao.data.entity.UserCouponDTO

internal class CouponNoLookup(
    private val items: LazyPagingItems<UserCouponDTO>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return items[index]?.couponNo ?: index
    }
}

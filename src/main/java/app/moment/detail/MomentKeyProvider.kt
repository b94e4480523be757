/*
 * Supplies a list key for each paged index: the item's momentUuid, or else the index itself.
 */
package app.moment.detail

import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import ie.CouponPagingItems

class MomentKeyProvider(private val items: CouponPagingItems<MomentRecommendEntity>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items.peek(index)
        // The elvis covers both a null item and a null momentUuid, so index 4 with neither yields
        // key 4.
        return item?.momentUuid ?: index
    }
}

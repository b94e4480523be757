/*
 * Loads coupon purchase records page by page for the Paging library. The page number is the key
 * and the requested load size is the page size. A response that is not successful and an exception
 * thrown during the call both end as LoadResult.Error, and a thrown exception is logged first.
 */
package app.coupon.purchaserecord

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import app.util4.error
import com.talbezo.zhiliao.data.entity.CouponPurchaseRecordEntity

class CouponPurchaseRecordPagingSource(
    private val api: ApiService,
    private val filter: String?
) : PagingSource<Int, CouponPurchaseRecordEntity>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, CouponPurchaseRecordEntity> {
        return try {
            // The first load has no key, so page numbering starts at 1.
            val currentPage = params.key ?: 1
            val result = api.getCouponPurchaseRecords(
                filter = filter,
                page = currentPage,
                size = params.loadSize
            )
            if (!result.isSuccess) {
                return LoadResult.Error(
                    IllegalStateException(
                        result.msg.ifBlank { "加载失败 ${result.code}" }
                    )
                )
            }
            val page = result.data
            val items = page?.list.orEmpty()
            val prevKey = if (currentPage <= 1) null else currentPage - 1
            // A next page is offered only when a page body came back, its total is unknown (zero
            // or less) or not yet reached, and the batch was full. For example, page 3 of 5 with
            // 20 of 20 items gives key 4, but 12 items gives null.
            val nextKey = if (
                page != null &&
                (page.totalPages <= 0 || currentPage < page.totalPages) &&
                items.size >= params.loadSize
            ) {
                currentPage + 1
            } else {
                null
            }
            LoadResult.Page(
                data = items,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.error()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CouponPurchaseRecordEntity>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        // Rebuilds the anchor page's own number from a neighbour key: the previous key plus one,
        // or the next key minus one on the first page.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}

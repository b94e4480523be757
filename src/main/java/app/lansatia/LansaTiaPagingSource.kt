/*
 * Loads a user's coupon records page by page for Paging 3. It passes fixed filters (status,
 * keyword, type, sort order) to api.getCouponMy, together with a 1-based page number and the
 * requested load size. An unsuccessful response or any thrown exception becomes LoadResult.Error.
 * Otherwise the response's list is returned, with neighbour keys worked out from the page number
 * and the reported total pages.
 */
package app.lansatia

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import app.util4.error
import com.talbezo.zhiliao.data.entity.UserCouponDTO

/** 优惠券记录分页源 */
class LansaTiaPagingSource(
    private val api: ApiService,
    private val status: String?,
    private val keyword: String?,
    private val type: String?,
    private val sortOrder: String?,
) : PagingSource<Int, UserCouponDTO>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserCouponDTO> {
        // A null key means the initial load, so numbering starts at page 1.
        val page = params.key ?: 1
        val pageSize = params.loadSize

        return try {
            val response = api.getCouponMy(
                status = status,
                keyword = keyword,
                type = type,
                sortOrder = sortOrder,
                page = page,
                pageSize = pageSize,
            )

            if (!response.isSuccess) {
                return LoadResult.Error(
                    IllegalStateException(response.msg.ifBlank { "加载失败 ${response.code}" })
                )
            }

            val pageData = response.data
            val list = pageData?.list ?: emptyList()

            // Page 1 is the first page, so nothing can be prepended before it.
            val prevKey = if (page <= 1) null else page - 1
            // 未超过总页数（totalPages<=0 视为未知）且本页已满时才有下一页
            val nextKey = if (pageData == null) {
                null
            } else if (pageData.totalPages <= 0 || page < pageData.totalPages) {
                // For example, with pageSize 20 and totalPages 5, a full page 2 of 20 items gives
                // nextKey 3, while a short page of 12 items ends paging with null.
                if (list.size >= pageSize) page + 1 else null
            } else {
                null
            }

            LoadResult.Page(data = list, prevKey = prevKey, nextKey = nextKey)
        } catch (e: Exception) {
            e.error()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, UserCouponDTO>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // Either neighbour key recovers the anchor page's own number, so a refresh reloads around
        // the visible position. For example, prevKey 2 gives 3, and nextKey 4 also gives 3.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }
}

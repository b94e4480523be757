/*
 * Feeds a Paging list with membership orders fetched from the API, using one-based page numbers as
 * keys. load turns each response into a page or an error, and getRefreshKey picks the page to
 * reload near the current scroll position.
 */
package app.vip

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import app.util4.error
import com.talbezo.zhiliao.data.entity.MembershipOrderEntity

class MembershipOrdersPagingSource(
    private val api: ApiService,
) : PagingSource<Int, MembershipOrderEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MembershipOrderEntity> {
        return try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            val response = api.getMembershipOrders(page = page, size = params.loadSize)
            if (!response.isSuccess) {
                // A blank server message falls back to a text that carries the response code.
                return LoadResult.Error(IllegalStateException(response.msg.ifBlank { "加载失败 ${response.code}" }))
            }
            val data = response.data
            val list = data?.list.orEmpty()
            LoadResult.Page(
                data = list,
                prevKey = if (page <= 1) null else page - 1,
                // A non-positive page count means the total is unknown.
                nextKey = when {
                    data == null -> null
                    data.totalPages > 0 && page >= data.totalPages -> null
                    // A short page, such as 7 items when 20 were asked for, is treated as the last
                    // one.
                    list.size < params.loadSize -> null
                    else -> page + 1
                },
            )
        } catch (throwable: Exception) {
            error(throwable)
            LoadResult.Error(throwable)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MembershipOrderEntity>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        // This recovers the anchor page's own number from its neighbours. A prevKey of 2 gives 3.
        // On page 1, prevKey is null, so a nextKey of 2 gives 1.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}

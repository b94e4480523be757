/*
 * Pages the favorites list from the API, filtered by keyword and item type, with page numbers
 * starting at 1 as keys. An unsuccessful response body and a thrown exception both turn into load
 * errors. On refresh, getRefreshKey picks the page nearest the anchor.
 */
package favorites

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import app.util4.error
import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.FavoritesEntity
import com.talbezo.zhiliao.data.entity.FavoritesResp

class FavoritesPagingSource(
    val api: ApiService,
    val keyword: String,
    val itemType: String,
) : PagingSource<Int, FavoritesEntity>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FavoritesEntity> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1
        return try {
            val body = api.getFavoritesList(keyword, itemType, page, params.loadSize)
            if (!body.isSuccess()) {
                LoadResult.Error(IllegalStateException(body.msg.ifBlank { "加载收藏失败 ${body.code}" }))
            } else {
                val list = body.data?.list ?: emptyList()
                // A page shorter than loadSize ends paging: with loadSize 20, a reply of 12 items
                // gives nextKey null.
                LoadResult.Page(
                    data = list,
                    prevKey = if (page <= 1) null else page - 1,
                    nextKey = if (list.size < params.loadSize) null else page + 1,
                )
            }
        } catch (e: Exception) {
            e.error()
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FavoritesEntity>): Int? {
        val anchor = state.anchorPosition ?: return null
        // Gets the anchor page's own number from a neighbouring key: prevKey 2 gives 3, and
        // nextKey 4 gives 3.
        return state.closestPageToPosition(anchor)?.let { page ->
            page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
        }
    }
}

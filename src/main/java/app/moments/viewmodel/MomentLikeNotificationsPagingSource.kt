/*
 * Fetches like notifications a page at a time for the Paging library, keyed by the id of the
 * previous page's last item; a null key requests the first page.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.MomentLikeNotificationEntity

class MomentLikeNotificationsPagingSource(
    private val api: ApiService,
) : PagingSource<Long, MomentLikeNotificationEntity>() {

    override fun getRefreshKey(state: PagingState<Long, MomentLikeNotificationEntity>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, MomentLikeNotificationEntity> {
        return try {
            val resp = api.getMomentLikeNotifications(cursor = params.key, pageSize = params.loadSize)
            if (!resp.isSuccess()) return LoadResult.Error(Exception(resp.msg))

            val data = resp.data ?: emptyList()
            // With loadSize 20, a full page of 20 passes on the 20th item's id, while 12 items or
            // none give null and end the list.
            val nextKey = if (data.size < params.loadSize) null else data.lastOrNull()?.id
            LoadResult.Page(data = data, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

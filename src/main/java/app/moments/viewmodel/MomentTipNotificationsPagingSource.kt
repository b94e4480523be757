/*
 * Pages tip notifications forward only, sending the last item's id as the cursor for the next
 * request and treating a null key as the start of the list.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.MomentTipNotificationEntity

class MomentTipNotificationsPagingSource(
    private val api: ApiService,
) : PagingSource<Long, MomentTipNotificationEntity>() {

    /**
     * Returning null makes every refresh start again from the first page rather than near the
     * current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Long, MomentTipNotificationEntity>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, MomentTipNotificationEntity> {
        return try {
            val resp = api.getMomentTipNotifications(cursor = params.key, pageSize = params.loadSize)
            if (!resp.isSuccess()) return LoadResult.Error(Exception(resp.msg))

            val data = resp.data ?: emptyList()
            // A short page ends paging; a full one passes on its last id.
            val nextKey = if (data.size < params.loadSize) null else data.lastOrNull()?.id
            LoadResult.Page(data = data, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

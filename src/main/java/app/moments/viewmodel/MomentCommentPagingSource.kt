/*
 * Pages comment notifications forward only, using the id of the last item received as the cursor
 * for the next request; a failed response or a thrown exception becomes a load error.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.MomentCommentNotificationEntity

class MomentCommentPagingSource(
    private val api: ApiService
) : PagingSource<Long, MomentCommentNotificationEntity>() {
    /**
     * With no refresh key, a refresh starts over with a null cursor.
     */
    override fun getRefreshKey(state: PagingState<Long, MomentCommentNotificationEntity>): Long? = null
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, MomentCommentNotificationEntity> = try {
        val lastId = params.key
        val resp = api.getMomentCommentNotifications(lastId = lastId, limit = params.loadSize)
        if (resp.isSuccess()) {
            val list = resp.data.orEmpty()
            // A full page passes its last item's id on as the next cursor, and a short one ends
            // the list.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.size < params.loadSize) null else list.lastOrNull()?.id
            )
        } else {
            LoadResult.Error(Exception(resp.msg))
        }
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}

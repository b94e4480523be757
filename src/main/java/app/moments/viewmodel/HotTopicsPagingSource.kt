/*
 * Pages hot topics from the API using 1-based page numbers as keys, and turns each response into
 * either a page or an error.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.TopicEntity

class HotTopicsPagingSource(
    private val api: ApiService
) : PagingSource<Int, TopicEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TopicEntity> = try {
        // A null key means the first load, so it starts at page 1.
        val page = params.key ?: 1
        val resp = api.getHotTopics(page = page, limit = params.loadSize)
        if (resp.isSuccess()) {
            val list = resp.data.orEmpty()
            // A short page marks the end: with loadSize 20, 13 items from page 3 give nextKey null
            // and prevKey 2.
            LoadResult.Page(
                data = list,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (list.size < params.loadSize) null else page + 1
            )
        } else {
            LoadResult.Error(Exception(resp.msg))
        }
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, TopicEntity>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        // Rebuilds the anchor page's own number from a neighbour key, e.g. prevKey 2 gives 3.
        return page.prevKey?.let { it + 1 } ?: page.nextKey?.let { it - 1 }
    }
}

/*
 * Loads a topic's moments page by page. Each key holds a page number plus the uuid of the last
 * moment seen. The first load starts at page 1 with no uuid. Each full page yields the next key.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class TopicMomentsPagingSource(
    private val api: ApiService,
    private val topicId: String,
    private val type: String
) : PagingSource<TopicMomentPageKey, MomentRecommendEntity>() {

    override fun getRefreshKey(
        state: PagingState<TopicMomentPageKey, MomentRecommendEntity>
    ): TopicMomentPageKey? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh reuses a neighbouring key, not the anchor page's own: the anchor page's
            // previous key if it has one, else its next key.
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    override suspend fun load(
        params: LoadParams<TopicMomentPageKey>
    ): LoadResult<TopicMomentPageKey, MomentRecommendEntity> {
        return try {
            val current = params.key ?: TopicMomentPageKey(page = 1)
            val response = api.getTopicMoments(
                topicTitle = topicId,
                pageNum = current.page,
                pageSize = params.loadSize,
                lastUuid = current.lastUuid,
                type = type
            )
            if (response.isSuccess()) {
                val list = response.data.orEmpty()
                val nextKey = if (list.size < params.loadSize) {
                    null
                } else {
                    // For page 2 returning 20 of 20 items, the next key is page 3 with the last
                    // item's uuid.
                    TopicMomentPageKey(
                        page = current.page + 1,
                        lastUuid = list.lastOrNull()?.momentUuid
                    )
                }
                val prevKey = if (current.page > 1) {
                    // Backward keys carry no uuid, so a backward load sends only the page number.
                    TopicMomentPageKey(page = current.page - 1)
                } else {
                    null
                }
                LoadResult.Page(list, prevKey, nextKey)
            } else {
                // An unsuccessful response becomes an error with the server message rather than an
                // empty page.
                LoadResult.Error(Exception(response.msg))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

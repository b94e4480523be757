/*
 * Loads one user's moments page by page, keyed like the topic feed but without a type. Keys hold a
 * page number and the last moment's uuid. Pages after the first point back to the previous page
 * number.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class UserMomentsPagingSource(
    private val api: ApiService,
    private val userId: String
) : PagingSource<RecommendMomentPageKey, MomentRecommendEntity>() {

    override fun getRefreshKey(
        state: PagingState<RecommendMomentPageKey, MomentRecommendEntity>
    ): RecommendMomentPageKey? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh uses the anchor page's previous key if present, else its next key.
            anchorPage?.prevKey ?: anchorPage?.nextKey
        }
    }

    override suspend fun load(
        params: LoadParams<RecommendMomentPageKey>
    ): LoadResult<RecommendMomentPageKey, MomentRecommendEntity> {
        return try {
            val current = params.key ?: RecommendMomentPageKey(page = 1)
            val response = api.getUserMoments(
                userId = userId,
                pageNum = current.page,
                pageSize = params.loadSize,
                lastUuid = current.lastUuid
            )
            if (response.isSuccess()) {
                val list = response.data.orEmpty()
                // A short page ends the list: asking for 20 and getting 12 gives no next key. A
                // full page moves to the following page, carrying the last item's uuid.
                val nextKey = if (list.size < params.loadSize) {
                    null
                } else {
                    RecommendMomentPageKey(
                        page = current.page + 1,
                        lastUuid = list.lastOrNull()?.momentUuid
                    )
                }
                // Page 1 has no previous key. Page 3 points back to page 2 without a uuid.
                val prevKey = if (current.page > 1) {
                    RecommendMomentPageKey(page = current.page - 1)
                } else {
                    null
                }
                LoadResult.Page(list, prevKey, nextKey)
            } else {
                // Both a failed response and a thrown exception become an error result, so the
                // list shows the failure rather than an empty page.
                LoadResult.Error(Exception(response.msg))
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

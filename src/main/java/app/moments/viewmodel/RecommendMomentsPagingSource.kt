/*
 * Pages the recommended moments feed with a key of page number plus the uuid of the last moment
 * already loaded. Each successful first page is saved to MomentFeedPageCacheStore, and if a
 * first-page load later fails with an IOException, the cached copy is served so the feed still
 * shows content offline.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api.ApiService
import app.chat.store.MomentFeedPageCacheStore
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import java.io.IOException

class RecommendMomentsPagingSource(private val api: ApiService) :
    PagingSource<RecommendMomentPageKey, MomentRecommendEntity>() {

    override fun getRefreshKey(state: PagingState<RecommendMomentPageKey, MomentRecommendEntity>): RecommendMomentPageKey? = null

    override suspend fun load(params: LoadParams<RecommendMomentPageKey>): LoadResult<RecommendMomentPageKey, MomentRecommendEntity> {
        val key = params.key ?: RecommendMomentPageKey(page = 1, lastUuid = null)
        // A null key or page 1 without a uuid counts as the first page; only it is cached, and
        // only it may fall back to the cache.
        val isFirstPage = key.page == 1 && key.lastUuid == null
        return try {
            val resp = api.getMomentRecommend(
                page = key.page,
                size = params.loadSize,
                lastUuid = key.lastUuid
            )
            if (!resp.isSuccess()) return LoadResult.Error(Exception(resp.msg))

            val data = resp.data ?: emptyList()
            if (isFirstPage) {
                MomentFeedPageCacheStore.saveRecommendFirstPage(data)
            }
            val nextKey = if (data.size < params.loadSize) {
                null
            } else {
                // After a full page 2, the next key is page 3 with the momentUuid of page 2's last
                // item.
                RecommendMomentPageKey(
                    page = key.page + 1,
                    lastUuid = data.lastOrNull()?.momentUuid
                )
            }

            LoadResult.Page(
                data = data,
                prevKey = if (key.page <= 1) null else RecommendMomentPageKey(page = key.page - 1),
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Offline on the first page: fall back to the cached first page if there is one.
            if (isFirstPage && e is IOException) {
                // The cached page comes back with no next key, so paging stops there; a non-IO
                // failure or a missing cache still ends as an error.
                MomentFeedPageCacheStore.readPageList<MomentRecommendEntity>(
                    "moment_recommend_first_page"
                )?.let { cached ->
                    return LoadResult.Page(data = cached, prevKey = null, nextKey = null)
                }
            }
            LoadResult.Error(e)
        }
    }
}

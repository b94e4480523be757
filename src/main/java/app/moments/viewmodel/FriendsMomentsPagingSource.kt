/*
 * Loads the friends' moment feed with a string cursor. The first page is saved to a local cache.
 * That cached page is read back when the first load fails with an IOException.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import app.chat.store.MomentFeedPageCacheStore
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity
import java.io.IOException

class FriendsMomentsPagingSource(
    private val api: ApiService
) : PagingSource<String, MomentRecommendEntity>() {

    override fun getRefreshKey(state: PagingState<String, MomentRecommendEntity>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, MomentRecommendEntity> {
        // Only the load without a cursor counts as the first page. It alone is cached, and it
        // alone may fall back to the cache.
        val isFirstPage = params.key == null
        return try {
            val response = api.getMomentFriends(
                limitNum = params.loadSize,
                lastId = params.key
            )
            if (!response.isSuccess()) {
                return LoadResult.Error(Exception(response.msg))
            }
            val list = response.data.orEmpty()
            if (isFirstPage) {
                MomentFeedPageCacheStore.saveFriendsFirstPage(list)
            }
            // The next cursor is the digits of the last moment's uuid
            val nextKey = if (list.size < params.loadSize) {
                null
            } else {
                // A null uuid on the last item also ends the feed.
                list.lastOrNull()?.momentUuid
                    ?.filter(Char::isDigit)
            }
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (error: Exception) {
            // Without network, show the cached first page instead of an error
            if (isFirstPage && error is IOException) {
                // The cached page is returned with no next key, so paging stops after it. If
                // nothing is cached, the error below is returned instead.
                MomentFeedPageCacheStore.readPageList<MomentRecommendEntity>(
                    "moment_friends_first_page"
                )?.let {
                    return LoadResult.Page(
                        data = it,
                        prevKey = null,
                        nextKey = null
                    )
                }
            }
            LoadResult.Error(error)
        }
    }
}

/*
 * Loads moments near a city for a paged list, using item offsets as keys. Each load asks the API
 * for loadSize items from the offset. Each record becomes its moment with the record's distance
 * text copied in.
 */
package app.moments.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import com.talbezo.zhiliao.data.entity.MomentRecommendEntity

class CityMomentsPagingSource(
    private val api: ApiService,
    private val city: String,
    private val latitude: Double? = null,
    private val longitude: Double? = null
) : PagingSource<Int, MomentRecommendEntity>() {

    /**
     * Returning null makes every refresh restart from offset 0 rather than near the visible
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, MomentRecommendEntity>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MomentRecommendEntity> {
        val offset = params.key ?: 0
        return try {
            val resp = api.getNearbyMoments(
                city = city,
                lat = latitude,
                lng = longitude,
                offset = offset,
                size = params.loadSize
            )
            if (!resp.isSuccess()) {
                return LoadResult.Error(Exception(resp.msg))
            }
            val pageData = resp.data
            val list = (pageData?.records.orEmpty()).map { item ->
                item.moment.copy(
                    distanceText = item.distanceText
                )
            }
            LoadResult.Page(
                data = list,
                prevKey = if (offset == 0) null else offset - params.loadSize,
                nextKey = if (pageData?.hasMore == true) offset + list.size else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

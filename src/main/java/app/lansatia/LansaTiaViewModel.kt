/*
 * Provides three paged coupon lists, one each for the statuses OBTAINED, TRANSFERRED and EXPIRED,
 * which share one sort direction and one keyword. The UI writes to sortAscending and keyword, and
 * combine emits their latest pair. For each new pair, flatMapLatest switches to a freshly built
 * Pager and cancels the previous stream. cachedIn holds the loaded pages in viewModelScope, so a
 * collector that re-subscribes gets the cached data instead of starting a new load.
 */
package app.lansatia

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.talbezo.zhiliao.data.entity.UserCouponDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class LansaTiaViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    val sortAscending = MutableStateFlow(false) // false=降序, true=升序
    val keyword = MutableStateFlow<String?>(null)

    /**
     * Both inputs are StateFlows, so this emits (false, null) right away and then again whenever
     * either value changes.
     */
    private val filterFlow = combine(sortAscending, keyword) { ascending, kw ->
        Pair(ascending, kw)
    }

    val obtainedPages: Flow<PagingData<UserCouponDTO>> = filterFlow.flatMapLatest { (ascending, kw) ->
        createPager("OBTAINED", kw, ascending)
    }.cachedIn(viewModelScope)

    val transferredPages: Flow<PagingData<UserCouponDTO>> = filterFlow.flatMapLatest { (ascending, kw) ->
        createPager("TRANSFERRED", kw, ascending)
    }.cachedIn(viewModelScope)

    val expiredPages: Flow<PagingData<UserCouponDTO>> = filterFlow.flatMapLatest { (ascending, kw) ->
        createPager("EXPIRED", kw, ascending)
    }.cachedIn(viewModelScope)

    /**
     * The factory lambda captures the filter values, so a source that is re-created after
     * invalidation keeps the same filters. Type is always "ALL", and ascending maps to "ASC" or
     * "DESC". Both the first load and later pages fetch 20 items, without placeholders.
     */
    private fun createPager(status: String, keyword: String?, ascending: Boolean): Flow<PagingData<UserCouponDTO>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20,
            ),
            pagingSourceFactory = {
                LansaTiaPagingSource(api, status, keyword, "ALL", if (ascending) "ASC" else "DESC")
            }
        ).flow
    }
}

package app.vip

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.MembershipOrderEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class MembershipOrdersViewModel @Inject constructor(api: ApiService) : BaseViewModel() {
    /**
     * A new paging source on every refresh, because a paging source cannot be reused once it has
     * been invalidated.
     */
    val orders: Flow<PagingData<MembershipOrderEntity>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)) {
            MembershipOrdersPagingSource(api)
        }.flow.cachedIn(viewModelScope)
}

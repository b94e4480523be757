package app.coupon.purchaserecord

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.CouponPurchaseRecordEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Exposes paged purchase records. The optional couponType is handed to every paging source. */
@HiltViewModel
class CouponPurchaseRecordViewModel @Inject constructor(
    api: ApiService,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    // Null when the saved state has no couponType entry.
    val couponType: String? = savedStateHandle.get<String>("couponType")

    // Page size 20, placeholders off, initial load 20; cachedIn shares one stream among collectors.
    val records: Flow<PagingData<CouponPurchaseRecordEntity>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false, initialLoadSize = 20)) { CouponPurchaseRecordPagingSource(api, couponType) }
            .flow.cachedIn(viewModelScope)
}

/*
 * Exposes a paged stream of CouponPurchaseRecordEntity values. At construction it reads an
 * optional couponType string from the SavedStateHandle and builds a Pager. The Pager's source
 * factory creates a new paging source from the api and that couponType whenever one is needed. The
 * flow is cached in viewModelScope, so collectors share loaded pages until the view model is
 * cleared.
 */
package app.coupon.purchaserecord;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.talbezo.zhiliao.data.entity.CouponPurchaseRecordEntity;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiService;

import app.viewmodel.BaseViewModel;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class CouponPurchaseRecordViewModel extends BaseViewModel {
    public static final int STABLE = 8;
    @Nullable
    public final String couponType;

    @NotNull
    public final Flow<PagingData<CouponPurchaseRecordEntity>> records;

    @Inject
    public CouponPurchaseRecordViewModel(@NotNull ApiService api, @NotNull SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Null when the handle holds no couponType key; it is passed on to the paging source as
        // is.
        this.couponType = (String) savedStateHandle.get("couponType");
        // The config asks for pages of 20 items with placeholders turned off. couponType is
        // already assigned here, and the factory reads it through this view model each time it
        // makes a new source.
        this.records = CachedPagingDataKt.cachedIn(new Pager<>(new PagingConfig(20, 0, false, 20, 0, 0, 50, null), null, new PagingSourceFactory(api, this), 2, null).getFlow(), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Static accessor for couponType; it returns null when the saved state had no such key.
     */
    public static final String access$getCouponType$p(CouponPurchaseRecordViewModel viewModel) {
        return viewModel.couponType;
    }

    @NotNull
    public final Flow<PagingData<CouponPurchaseRecordEntity>> getRecords() {
        return this.records;
    }
}

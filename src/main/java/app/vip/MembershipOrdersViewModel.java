/*
 * Exposes membership orders as a paged flow that is built once, in the constructor. A Pager gets a
 * PagingConfig and OrdersPagingSourceFactory, whose invoke builds a new
 * MembershipOrdersPagingSource over the injected ApiService each time it is called. The pager's
 * flow and the result of ViewModelKt.a(this) are then passed to CachedPagingDataKt.a.
 */
package app.vip;

import a50.HiltViewModel;
import androidx.lifecycle.ViewModelKt;
import app.api.ApiService;
import app.viewmodel.BaseViewModel;
import c4.StabilityInferred;
import c60.Inject;
import cb0.Flow;
import com.talbezo.zhiliao.data.entity.MembershipOrderEntity;
import d70.Function0;
import e70.Intrinsics;
import e70.Lambda;
import ge.CachedPagingDataKt;
import ge.Pager;
import ge.PagingConfig;
import ge.PagingData;
import ge.PagingSource;
import le0.NotNull;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class MembershipOrdersViewModel extends BaseViewModel {
    public static final int STABLE = 8;

    @NotNull
    public final Flow<PagingData<MembershipOrderEntity>> orders;

    @Inject
    public MembershipOrdersViewModel(@NotNull ApiService api) {
        Intrinsics.p(api, "api");
        // orders is assigned only here, so every getOrders caller receives this one flow object
        // rather than a new pager.
        this.orders = CachedPagingDataKt.a(new Pager<>(new PagingConfig(20, 0, false, 20, 0, 0, 50, null), null, new OrdersPagingSourceFactory(api), 2, null).a, ViewModelKt.a(this));
    }

    public static final class OrdersPagingSourceFactory extends Lambda<PagingSource<Integer, MembershipOrderEntity>> implements Function0<PagingSource<Integer, MembershipOrderEntity>> {
        public final ApiService $api;

        public OrdersPagingSourceFactory(ApiService apiService) {
            super(0);
            this.$api = apiService;
        }

        @Override
        public final PagingSource<Integer, MembershipOrderEntity> invoke() {
            return new MembershipOrdersPagingSource(this.$api);
        }
    }

    @NotNull
    public final Flow<PagingData<MembershipOrderEntity>> getOrders() {
        return this.orders;
    }
}

/*
 * Zero-argument function that, on each invoke, builds a new CouponPurchaseRecordPagingSource from
 * the stored ApiService and the view model's current couponType.
 */
package app.coupon.purchaserecord;

import androidx.paging.PagingSource;

import com.talbezo.zhiliao.data.entity.CouponPurchaseRecordEntity;

import app.api.ApiService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagingSourceFactory extends Lambda<PagingSource<Integer, CouponPurchaseRecordEntity>>
        implements Function0<PagingSource<Integer, CouponPurchaseRecordEntity>> {
    public final ApiService $api;
    public final CouponPurchaseRecordViewModel this$0;

    public PagingSourceFactory(ApiService apiService, CouponPurchaseRecordViewModel couponPurchaseRecordViewModel) {
        super(0);
        this.$api = apiService;
        this.this$0 = couponPurchaseRecordViewModel;
    }

    @Override
    public final PagingSource<Integer, CouponPurchaseRecordEntity> invoke() {
        // A new source is returned on every call because a Pager asks its factory again after a
        // source is invalidated. couponType may be null here.
        return new CouponPurchaseRecordPagingSource(this.$api, this.this$0.couponType);
    }
}

/*
 * Holds two shared Compose lambdas for lazy-list item content. Each is a ComposableLambdaImpl
 * wrapping a stateless Function3 singleton that takes a LazyItemScope, a Composer and an int flags
 * value. The keys given here, 1654127834 and 1838299581, are the same keys the wrapped lambdas
 * pass to traceEventStart.
 */
package app.coupon.purchaserecord;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class CouponPurchaseRecordComposables {
    @NotNull
    public static final CouponPurchaseRecordComposables INSTANCE;

    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> recordItemContent =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(1654127834, false, RecordItemContent.INSTANCE);

    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> emptyStateContent =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(1838299581, false, EmptyStateContent.INSTANCE);

    static {
        CouponPurchaseRecordComposables couponPurchaseRecordComposables = new CouponPurchaseRecordComposables(0);
        INSTANCE = couponPurchaseRecordComposables;
    }

    public CouponPurchaseRecordComposables() {
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getEmptyStateContent() {
        return emptyStateContent;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getRecordItemContent() {
        return recordItemContent;
    }

    public CouponPurchaseRecordComposables(int i) {
    }
}

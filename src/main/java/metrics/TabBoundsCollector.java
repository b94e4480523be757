/*
 * Records one tab's position into a shared snapshot list: when called with layout coordinates it
 * builds a UserMomentsTabMetric and stores it at its fixed index, which the tabs row later reads
 * to move the indicator between real tab centres.
 */
package metrics;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabBoundsCollector extends Lambda implements Function1 {
    public final SnapshotStateList<UserMomentsTabMetric> $tabBounds;
    public final int $index;
    public final MutableFloatState $indicatorOffset;

    public TabBoundsCollector(SnapshotStateList<UserMomentsTabMetric> $tabBounds, int $index, MutableFloatState $indicatorOffset) {
        super(1);
        this.$tabBounds = $tabBounds;
        this.$index = $index;
        this.$indicatorOffset = $indicatorOffset;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((LayoutCoordinates) p1);
        return Unit.INSTANCE;
    }

    /**
     * The left value is the float in the high 32 bits of LayoutCoordinatesKt.i(coords) minus the
     * current $indicatorOffset, which IndicatorWidthMeasurer fills, so both values share one
     * origin; set needs the index to exist already.
     */
    public final void invoke(LayoutCoordinates coords) {
        Intrinsics.p(coords, "coords");
        // Tab x relative to the row, plus the tab's measured width.
        this.$tabBounds.set(this.$index, new UserMomentsTabMetric(Float.intBitsToFloat((int) (LayoutCoordinatesKt.i(coords) >> 32)) - this.$indicatorOffset.b(), (int) (coords.a() >> 32)));
    }
}

/*
 * Mutable holder for one coupon's display fields (count, start and end times, kind, level, title,
 * icon, owner, detail and style), reachable both as public fields and through getters and setters.
 * Callers build it with the plain constructor, or with the mask constructor that fills chosen
 * fields with defaults. They can then change fields in place and call toSnapshot to pass the
 * current values into a CouponSnapshot. No method checks or links the fields, so, for example,
 * startTime and endTime have no ordering rule here.
 */
package app.coupon.state;

import androidx.compose.ui.graphics.h7_2;
import androidx.compose.ui.graphics.n2_2;

import androidx.compose.ui.text.intl.LocaleList;

import app.coupon.detail.CouponDetail;
import app.coupon.detail.CouponIcon;
import app.coupon.detail.WatermarkSettings;

import app.time.Clock;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.coupon.snapshot.CouponSnapshot;

import app.coupon.kind.CouponCategory;
import app.coupon.kind.CouponLevel;
import app.coupon.kind.CouponType;
import app.coupon.kind.RealNameUiState;

public final class CouponState {

    public long count;

    public long endTime;

    @Nullable
    public RealNameUiState status;

    @Nullable
    public CouponType type;

    @Nullable
    public CouponCategory category;
    @Nullable
    public CouponLevel level;
    @Nullable
    public String title;
    public long startTime;
    @Nullable
    public CouponIcon icon;
    @Nullable
    public WatermarkSettings owner;
    @Nullable
    public LocaleList extra;
    public long sortOrder;
    @Nullable
    public CouponDetail detail;
    @Nullable
    public h7_2 style;

    /**
     * Takes the same fourteen values as the main constructor and forwards them unchanged. The
     * trailing marker is never read and only gives this constructor a distinct signature.
     */
    public CouponState(
            long count,
            long endTime,
            RealNameUiState status,
            CouponType type,
            CouponCategory category,
            CouponLevel level,
            String title,
            long startTime,
            CouponIcon icon,
            WatermarkSettings owner,
            LocaleList extra,
            long sortOrder,
            CouponDetail detail,
            h7_2 style,
            DefaultConstructorMarker ignoredMarker
    ) {
        this(count, endTime, status, type, category, level, title, startTime, icon, owner, extra, sortOrder, detail, style);
    }

    /**
     * Stores each argument as given, with no checks: nulls and any long value, including negative
     * times, are accepted.
     */
    public CouponState(
            long count,
            long endTime,
            RealNameUiState status,
            CouponType type,
            CouponCategory category,
            CouponLevel level,
            String title,
            long startTime,
            CouponIcon icon,
            WatermarkSettings owner,
            LocaleList extra,
            long sortOrder,
            CouponDetail detail,
            h7_2 style
    ) {
        // The other two constructors both delegate here, so this is the one place the fields are
        // first assigned.
        this.count = count;
        this.endTime = endTime;
        this.status = status;
        this.type = type;
        this.category = category;
        this.level = level;
        this.title = title;
        this.startTime = startTime;
        this.icon = icon;
        this.owner = owner;
        this.extra = extra;
        this.sortOrder = sortOrder;
        this.detail = detail;
        this.style = style;
    }

    /**
     * Each bit of mask, from 1 up to 8192, stands for one parameter in declaration order. A set
     * bit discards the passed value and uses a default instead: n2_2.k() for count and sortOrder,
     * Clock.now() for endTime and startTime, and null for every object field. Example: mask 130 is
     * 2 plus 128, so endTime and startTime are replaced and the other twelve arguments are kept.
     */
    public CouponState(
            long count,
            long endTime,
            RealNameUiState status,
            CouponType type,
            CouponCategory category,
            CouponLevel level,
            String title,
            long startTime,
            CouponIcon icon,
            WatermarkSettings owner,
            LocaleList extra,
            long sortOrder,
            CouponDetail detail,
            h7_2 style,
            int mask,
            DefaultConstructorMarker ignoredMarker
    ) {
        // The endTime and startTime defaults come from two separate Clock.now() calls, not from
        // one shared reading.
        this(
                (mask & 1) != 0 ? n2_2.k() : count,
                (mask & 2) != 0 ? Clock.now() : endTime,
                (mask & 4) != 0 ? null : status,
                (mask & 8) != 0 ? null : type,
                (mask & 16) != 0 ? null : category,
                (mask & 32) != 0 ? null : level,
                (mask & 64) != 0 ? null : title,
                (mask & 128) != 0 ? Clock.now() : startTime,
                (mask & 256) != 0 ? null : icon,
                (mask & 512) != 0 ? null : owner,
                (mask & 1024) != 0 ? null : extra,
                (mask & 2048) != 0 ? n2_2.k() : sortOrder,
                (mask & 4096) != 0 ? null : detail,
                (mask & 8192) != 0 ? null : style
        );
    }

    /**
     * Each accessor below reads or replaces one field with no checks. Because the fields are
     * public, assigning them directly has the same effect.
     */
    public final long getCount() {
        return this.count;
    }

    public final void setCount(long count) {
        this.count = count;
    }

    @Nullable
    public final CouponIcon getIcon() {
        return this.icon;
    }

    public final void setIcon(@Nullable CouponIcon icon) {
        this.icon = icon;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Nullable
    public final CouponLevel getLevel() {
        return this.level;
    }

    public final void setLevel(@Nullable CouponLevel level) {
        this.level = level;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Nullable
    public final CouponType getType() {
        return this.type;
    }

    public final void setType(@Nullable CouponType type) {
        this.type = type;
    }

    @Nullable
    public final CouponCategory getCategory() {
        return this.category;
    }

    public final void setCategory(@Nullable CouponCategory category) {
        this.category = category;
    }

    @Nullable
    public final RealNameUiState getStatus() {
        return this.status;
    }

    public final void setStatus(@Nullable RealNameUiState status) {
        this.status = status;
    }

    public final long getSortOrder() {
        return this.sortOrder;
    }

    public final void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Nullable
    public final LocaleList getExtra() {
        return this.extra;
    }

    public final void setExtra(@Nullable LocaleList extra) {
        this.extra = extra;
    }

    @Nullable
    public final h7_2 getStyle() {
        return this.style;
    }

    public final void setStyle(@Nullable h7_2 style) {
        this.style = style;
    }

    @Nullable
    public final CouponDetail getDetail() {
        return this.detail;
    }

    public final void setDetail(@Nullable CouponDetail detail) {
        this.detail = detail;
    }

    @Nullable
    public final WatermarkSettings getOwner() {
        return this.owner;
    }

    public final void setOwner(@Nullable WatermarkSettings owner) {
        this.owner = owner;
    }

    /**
     * Builds a new CouponSnapshot from the fourteen fields in constructor order, followed by two
     * null arguments. Mask 49152 is 16384 plus 32768, the bits for the fifteenth and sixteenth
     * parameters under the same bit-per-parameter scheme as the mask constructor, so those two are
     * marked as defaulted. Reassigning fields on this state afterwards does not change the values
     * already passed.
     */
    @NotNull
    public final CouponSnapshot toSnapshot() {
        CouponSnapshot couponSnapshot = new CouponSnapshot(count, endTime, status, type, category, level, title, startTime, icon, owner, extra, sortOrder, detail, style, null, null, 49152, null);
        return couponSnapshot;
    }
}

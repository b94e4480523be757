/*
 * Immutable value that holds the display strings and one packed colour for a single kind of coupon
 * transfer. It behaves like a data class: copy and copy$default build new instances, while equals,
 * hashCode and toString cover all six fields. The colour is compared, hashed and printed through
 * n2_2 helpers, not as a raw long. Two sets of getters read the same fields.
 */
package app.coupon.transfer;

import androidx.compose.ui.graphics.n2_2;

import annotations.NotNull;
import annotations.Nullable;

import composition.Keep;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;

@Keep(parameters = 1)
public final class CouponTransferConfig {
    public static final int STABILITY = 0;
    @NotNull
    public final String pageTitle;
    @NotNull
    public final String recordPageTitle;
    @NotNull
    public final String couponLabel;
    @NotNull
    public final String couponPlaceholder;
    @NotNull
    public final String couponValuePrefix;
    /**
     * Packed colour value. equals uses n2_2.y, hashCode uses n2_2.K and toString uses n2_2.L, so
     * keep these three in step if the representation changes.
     */
    public final long couponValueColor;

    /**
     * Performs no null checks, unlike copy. A null string is stored as given and makes hashCode
     * throw later.
     */
    public CouponTransferConfig(String pageTitle, String recordPageTitle, String couponLabel, String couponPlaceholder, String couponValuePrefix, long couponValueColor) {
        this.pageTitle = pageTitle;
        this.recordPageTitle = recordPageTitle;
        this.couponLabel = couponLabel;
        this.couponPlaceholder = couponPlaceholder;
        this.couponValuePrefix = couponValuePrefix;
        this.couponValueColor = couponValueColor;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the argument. Bits are 1, 2, 4, 8,
     * 0x10 and 0x20, in field order. Example: mask 0x21 keeps pageTitle and couponValueColor and
     * takes the other four arguments. marker is ignored.
     */
    public static CouponTransferConfig copy$default(CouponTransferConfig config, String pageTitle, String recordPageTitle, String couponLabel, String couponPlaceholder, String couponValuePrefix, long couponValueColor, int mask, Object marker) {
        return config.copy((mask & 1) != 0 ? config.pageTitle : pageTitle, (mask & 2) != 0 ? config.recordPageTitle : recordPageTitle, (mask & 4) != 0 ? config.couponLabel : couponLabel, (mask & 8) != 0 ? config.couponPlaceholder : couponPlaceholder, (mask & 0x10) != 0 ? config.couponValuePrefix : couponValuePrefix, (mask & 0x20) != 0 ? config.couponValueColor : couponValueColor);
    }

    /**
     * The getters ending in Text return the same fields as the plain getters below. Either set can
     * be used.
     */
    @NotNull
    public final String getPageTitleText() {
        return this.pageTitle;
    }

    @NotNull
    public final String getRecordPageTitleText() {
        return this.recordPageTitle;
    }

    @NotNull
    public final String getCouponLabelText() {
        return this.couponLabel;
    }

    @NotNull
    public final String getCouponPlaceholderText() {
        return this.couponPlaceholder;
    }

    @NotNull
    public final String getCouponValuePrefixText() {
        return this.couponValuePrefix;
    }

    public final long getCouponValueColorArgb() {
        return this.couponValueColor;
    }

    @NotNull
    public final String getPageTitle() {
        return this.pageTitle;
    }

    @NotNull
    public final String getRecordPageTitle() {
        return this.recordPageTitle;
    }

    @NotNull
    public final String getCouponLabel() {
        return this.couponLabel;
    }

    @NotNull
    public final String getCouponPlaceholder() {
        return this.couponPlaceholder;
    }

    @NotNull
    public final String getCouponValuePrefix() {
        return this.couponValuePrefix;
    }

    public final long getCouponValueColor() {
        return this.couponValueColor;
    }

    @NotNull
    public final CouponTransferConfig copy(@NotNull String pageTitle, @NotNull String recordPageTitle, @NotNull String couponLabel, @NotNull String couponPlaceholder, @NotNull String couponValuePrefix, long couponValueColor) {
        Intrinsics.checkNotNullParameter(pageTitle, "pageTitle");
        Intrinsics.checkNotNullParameter(recordPageTitle, "recordPageTitle");
        Intrinsics.checkNotNullParameter(couponLabel, "couponLabel");
        Intrinsics.checkNotNullParameter(couponPlaceholder, "couponPlaceholder");
        Intrinsics.checkNotNullParameter(couponValuePrefix, "couponValuePrefix");
        return new CouponTransferConfig(pageTitle, recordPageTitle, couponLabel, couponPlaceholder, couponValuePrefix, couponValueColor);
    }

    @NotNull
    public String toString() {
        // The printed prefix is MallCouponTransferConfig, not the class name, and the colour
        // appears in n2_2.L's formatting.
        return "MallCouponTransferConfig(pageTitle=" + this.pageTitle + ", recordPageTitle=" + this.recordPageTitle + ", couponLabel=" + this.couponLabel + ", couponPlaceholder=" + this.couponPlaceholder + ", couponValuePrefix=" + this.couponValuePrefix + ", couponValueColor=" + n2_2.L(this.couponValueColor) + ")";
    }

    public int hashCode() {
        // Multiply-by-31 fold over the strings in field order, with n2_2.K of the colour added
        // last. Reordering the terms changes every hash.
        return (((((((((this.pageTitle.hashCode() * 31) + this.recordPageTitle.hashCode()) * 31) + this.couponLabel.hashCode()) * 31) + this.couponPlaceholder.hashCode()) * 31) + this.couponValuePrefix.hashCode()) * 31) + n2_2.K(this.couponValueColor);
    }

    /**
     * instanceof rejects null and other types. Fields are then compared in declaration order, and
     * the method returns false at the first one that differs.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponTransferConfig)) {
            return false;
        }
        CouponTransferConfig other = (CouponTransferConfig) obj;
        if (!Intrinsics.areEqual(this.pageTitle, other.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordPageTitle, other.recordPageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponLabel, other.couponLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponPlaceholder, other.couponPlaceholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponValuePrefix, other.couponValuePrefix)) {
            return false;
        }
        if (!n2_2.y(this.couponValueColor, other.couponValueColor)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to the main constructor and ignores the marker.
     */
    public CouponTransferConfig(String pageTitle, String recordPageTitle, String couponLabel, String couponPlaceholder, String couponValuePrefix, long couponValueColor, DefaultConstructorMarker marker) {
        this(pageTitle, recordPageTitle, couponLabel, couponPlaceholder, couponValuePrefix, couponValueColor);
    }
}

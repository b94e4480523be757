/*
 * Holds one coupon entry as an immutable value: an id, three strings and a month count. Equality,
 * hashing and the text form all use these five fields. copy builds a fresh instance, and
 * copy$default keeps any subset of the current fields, chosen by bits of a mask. component1 to
 * component5 return the fields in constructor order, the same order that equals, hashCode and
 * toString use.
 */
package app.svip.compose;

import app.camera.IntSegmentAppender;
import app.text.LogFormatter;
import app.strings.StringBuilderUtil;
import app.textfield.HashCombiner;

import e70.Intrinsics;

import le0.NotNull;
import le0.Nullable;

public final class VipCouponItem {
    public final int durationMonths;
    public final int id;
    @NotNull
    public final String obtainTime;
    @NotNull
    public final String title;
    @NotNull
    public final String validity;

    /**
     * Each string goes to Intrinsics.p with its parameter name before any field is assigned. id
     * and durationMonths have no range check, so zero or negative values are stored as given.
     */
    public VipCouponItem(int id, @NotNull String title, @NotNull String validity, @NotNull String obtainTime, int durationMonths) {
        Intrinsics.p(title, "title");
        Intrinsics.p(validity, "validity");
        Intrinsics.p(obtainTime, "obtainTime");
        this.id = id;
        this.title = title;
        this.validity = validity;
        this.obtainTime = obtainTime;
        this.durationMonths = durationMonths;
    }

    /**
     * Each set mask bit replaces the matching argument with this item's own value: 1 id, 2 title,
     * 4 validity, 8 obtainTime, 16 durationMonths. With mask 5, id and validity come from
     * vipCouponItem and the other three come from the arguments. With mask 31 the result equals
     * the original.
     */
    public static VipCouponItem copy$default(VipCouponItem vipCouponItem, int id, String title, String validity, String obtainTime, int durationMonths, int mask, Object object) {
        if ((mask & 1) != 0) {
            id = vipCouponItem.id;
        }
        if ((mask & 2) != 0) {
            title = vipCouponItem.title;
        }
        if ((mask & 4) != 0) {
            validity = vipCouponItem.validity;
        }
        if ((mask & 8) != 0) {
            obtainTime = vipCouponItem.obtainTime;
        }
        if ((mask & 16) != 0) {
            durationMonths = vipCouponItem.durationMonths;
        }
        // The result goes through copy, so the same string checks as in the constructor run on it.
        return vipCouponItem.copy(id, title, validity, obtainTime, durationMonths);
    }

    public final int component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.validity;
    }

    @NotNull
    public final String component4() {
        return this.obtainTime;
    }

    public final int component5() {
        return this.durationMonths;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Checks run in this order: the identity shortcut, then an instanceof test that also
        // rejects null, then the int id, then the three strings through Intrinsics.g, with
        // durationMonths compared last.
        if (this == o) {
            return true;
        }
        if (!(o instanceof VipCouponItem)) {
            return false;
        }
        VipCouponItem other = (VipCouponItem) o;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.g(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.g(this.validity, other.validity)) {
            return false;
        }
        if (!Intrinsics.g(this.obtainTime, other.obtainTime)) {
            return false;
        }
        return this.durationMonths == other.durationMonths;
    }

    @NotNull
    public final VipCouponItem copy(int id, @NotNull String title, @NotNull String validity, @NotNull String obtainTime, int durationMonths) {
        Intrinsics.p(title, "title");
        Intrinsics.p(validity, "validity");
        Intrinsics.p(obtainTime, "obtainTime");
        return new VipCouponItem(id, title, validity, obtainTime, durationMonths);
    }

    public final int getDurationMonths() {
        return this.durationMonths;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getObtainTime() {
        return this.obtainTime;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getValidity() {
        return this.validity;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of id times 31 and folds in title, validity and obtainTime, in that
        // order, through HashCombiner.combine with factor 31, then adds the hash of
        // durationMonths. It reads exactly the five fields that equals compares.
        return Integer.hashCode(this.durationMonths) + HashCombiner.combine(this.obtainTime, HashCombiner.combine(this.validity, HashCombiner.combine(this.title, Integer.hashCode(this.id) * 31, 31), 31), 31);
    }

    @Override
    @NotNull
    public String toString() {
        int id = this.id;
        String title = this.title;
        String validity = this.validity;
        String obtainTime = this.obtainTime;
        int durationMonths = this.durationMonths;
        // The text is built in three chained steps, each taking the builder returned by the step
        // before. The segments therefore follow constructor field order, and appendAndBuild
        // returns the final string.
        StringBuilder stringBuilder = LogFormatter.format("VipCouponItem(id=", id, ", title=", title, ", validity=");
        StringBuilderUtil.append(stringBuilder, validity, ", obtainTime=", obtainTime, ", durationMonths=");
        return IntSegmentAppender.appendAndBuild(stringBuilder, durationMonths, ")");
    }
}

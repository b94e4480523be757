/*
 * Holds one points record as six values: title, type, amount, a positive flag, a list of detail
 * strings and a time. Every field is final and set only in the constructor. copy builds a new
 * record, and copy$default lets a caller override chosen fields through a bit mask. equals,
 * hashCode and toString all walk the six fields in constructor order.
 */
package app.profile.points;

import c4.StabilityInferred;

import e70.Intrinsics;

import java.util.List;

import le0.NotNull;
import le0.Nullable;

@StabilityInferred(parameters = 0)
public final /* data */ class PointRecord {
    public static final int $stable = 8;
    @NotNull
    public final String amount;
    @NotNull
    public final List<String> details;
    public final boolean positive;
    @NotNull
    public final String time;
    @NotNull
    public final String title;
    @NotNull
    public final String type;

    /**
     * The details list is stored as given, not copied, so later changes to the caller's list show
     * through this record and change its hashCode.
     */
    public PointRecord(@NotNull String title, @NotNull String type, @NotNull String amount, boolean positive, @NotNull List<String> details, @NotNull String time) {
        Intrinsics.p(title, "title");
        Intrinsics.p(type, "type");
        Intrinsics.p(amount, "amount");
        Intrinsics.p(details, "details");
        Intrinsics.p(time, "time");
        this.title = title;
        this.type = type;
        this.amount = amount;
        this.positive = positive;
        this.details = details;
        this.time = time;
    }

    // each set bit of mask keeps the current value of that field
    public static PointRecord copy$default(PointRecord pointRecord, String title, String type, String amount, boolean positive, List list, String time, int mask, Object marker) {
        // For mask 0x3E (62) only bit 0 is clear, so the result takes the title argument and keeps
        // the other five fields. Mask 0 takes every argument as given.
        return pointRecord.copy((mask & 1) != 0 ? pointRecord.title : title, (mask & 2) != 0 ? pointRecord.type : type,
                (mask & 4) != 0 ? pointRecord.amount : amount, (mask & 8) != 0 ? pointRecord.positive : positive,
                (mask & 0x10) != 0 ? pointRecord.details : list, (mask & 0x20) != 0 ? pointRecord.time : time);
    }

    /**
     * component1 to component6 return the fields in constructor order, so component4 is positive
     * and component5 is details.
     */
    @NotNull
    public final String component1() {
        return this.title;
    }

    @NotNull
    public final String component2() {
        return this.type;
    }

    @NotNull
    public final String component3() {
        return this.amount;
    }

    public final boolean component4() {
        return this.positive;
    }

    @NotNull
    public final List<String> component5() {
        return this.details;
    }

    @NotNull
    public final String component6() {
        return this.time;
    }

    @NotNull
    public final PointRecord copy(@NotNull String title, @NotNull String type, @NotNull String amount, boolean positive, @NotNull List<String> details, @NotNull String time) {
        Intrinsics.p(title, "title");
        Intrinsics.p(type, "type");
        Intrinsics.p(amount, "amount");
        Intrinsics.p(details, "details");
        Intrinsics.p(time, "time");
        return new PointRecord(title, type, amount, positive, details, time);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Fields are checked in constructor order and the first mismatch returns false. positive
        // is compared with != and the other fields through Intrinsics.g. null or an object of
        // another class fails the instanceof test.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointRecord)) {
            return false;
        }
        PointRecord pointRecord = (PointRecord) obj;
        if (!Intrinsics.g(this.title, pointRecord.title)) {
            return false;
        }
        if (!Intrinsics.g(this.type, pointRecord.type)) {
            return false;
        }
        if (!Intrinsics.g(this.amount, pointRecord.amount)) {
            return false;
        }
        if (this.positive != pointRecord.positive) {
            return false;
        }
        if (!Intrinsics.g(this.details, pointRecord.details)) {
            return false;
        }
        if (!Intrinsics.g(this.time, pointRecord.time)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getAmount() {
        return this.amount;
    }

    public final boolean isPositive() {
        return this.positive;
    }

    @NotNull
    public final List<String> getDetails() {
        return this.details;
    }

    @NotNull
    public final String getTime() {
        return this.time;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in constructor order, multiplying the running value by 31
        // before each add; int overflow wraps. Boolean.hashCode gives 1231 for true and 1237 for
        // false, and positive is multiplied by 31 twice more afterwards. So two records differing
        // only in that flag hash 6 × 961 = 5766 apart.
        return (((((((((this.title.hashCode() * 31) + this.type.hashCode()) * 31) + this.amount.hashCode()) * 31) + Boolean.hashCode(this.positive)) * 31) + this.details.hashCode()) * 31) + this.time.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        String title = this.title;
        String type = this.type;
        String amount = this.amount;
        boolean positive = this.positive;
        List<String> details = this.details;
        String time = this.time;
        // The flag is printed under the label isPositive, and details uses the list's own
        // toString.
        return "PointRecord(title=" + title + ", type=" + type + ", amount=" + amount + ", isPositive=" + positive + ", details=" + details + ", time=" + time + ")";
    }
}

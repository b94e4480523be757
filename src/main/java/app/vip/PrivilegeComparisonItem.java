/*
 * Immutable value for one row of a VIP versus normal privilege comparison: a privilege name and
 * the support text shown for each tier. Equality, hashing and toString all read the same three
 * strings. copy rebuilds the item through the checked constructor.
 */
package app.vip;

import app.camera.PathComposer;
import app.textfield.HashCombiner;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.text.LogFormatter;

@StabilityInferred(parameters = 1)
public final class PrivilegeComparisonItem {
    public static final int $stable = 0;

    @NotNull
    public final String name;

    /**
     * The fields are declared in a different order from the constructor, componentN and copy,
     * which all use name, vipSupport, normalSupport; positional callers must follow the
     * constructor order.
     */
    @NotNull
    public final String normalSupport;

    @NotNull
    public final String vipSupport;

    /**
     * Each argument is checked for null before any field is set, so one null rejects the whole
     * item with an exception. Example: ("添加好友", "无限制", "10") gives vipSupport "无限制" and
     * normalSupport "10".
     */
    public PrivilegeComparisonItem(@NotNull String name, @NotNull String vipSupport, @NotNull String normalSupport) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(vipSupport, "vipSupport");
        Intrinsics.checkNotNullParameter(normalSupport, "normalSupport");
        this.name = name;
        this.vipSupport = vipSupport;
        this.normalSupport = normalSupport;
    }

    /**
     * Mask bit 1 keeps name, bit 2 keeps vipSupport and bit 4 keeps normalSupport from the
     * receiver; a clear bit uses the passed value. So mask 6 replaces only the name.
     */
    public static PrivilegeComparisonItem copy$default(PrivilegeComparisonItem privilegeComparisonItem, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = privilegeComparisonItem.name;
        }
        if ((i & 2) != 0) {
            str2 = privilegeComparisonItem.vipSupport;
        }
        if ((i & 4) != 0) {
            str3 = privilegeComparisonItem.normalSupport;
        }
        return privilegeComparisonItem.copy(str, str2, str3);
    }

    @NotNull
    public final String component1() {
        return this.name;
    }

    @NotNull
    public final String component2() {
        return this.vipSupport;
    }

    @NotNull
    public final String component3() {
        return this.normalSupport;
    }

    @NotNull
    public final PrivilegeComparisonItem copy(@NotNull String name, @NotNull String vipSupport, @NotNull String normalSupport) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(vipSupport, "vipSupport");
        Intrinsics.checkNotNullParameter(normalSupport, "normalSupport");
        return new PrivilegeComparisonItem(name, vipSupport, normalSupport);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivilegeComparisonItem)) {
            return false;
        }
        PrivilegeComparisonItem privilegeComparisonItem = (PrivilegeComparisonItem) obj;
        return Intrinsics.areEqual(this.name, privilegeComparisonItem.name) && Intrinsics.areEqual(this.vipSupport, privilegeComparisonItem.vipSupport) && Intrinsics.areEqual(this.normalSupport, privilegeComparisonItem.normalSupport);
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getNormalSupport() {
        return this.normalSupport;
    }

    @NotNull
    public final String getVipSupport() {
        return this.vipSupport;
    }

    /**
     * Starts from name's hash times 31, folds in vipSupport through HashCombiner.combine with
     * factor 31, then adds normalSupport's hash; it uses only the fields that equals compares.
     */
    public int hashCode() {
        return this.normalSupport.hashCode() + HashCombiner.combine(this.vipSupport, this.name.hashCode() * 31, 31);
    }

    @NotNull
    public String toString() {
        String str = this.name;
        String str2 = this.vipSupport;
        return PathComposer.compose(LogFormatter.format("PrivilegeComparisonItem(name=", str, ", vipSupport=", str2, ", normalSupport="), this.normalSupport, ")");
    }
}

/*
 * Immutable bundle of ten options for choosing users: a title resource, whether check marks show,
 * preselected ids and whether they are locked, ids to exclude or disable, an optional per-user
 * confirmation text, whether a single click closes, a user filter and a count-to-label function.
 * Each of the ten values has a default in the mask-taking constructor, and the no-argument
 * constructor passes mask 1023 so it gets all of them. copy rebuilds an instance from fresh
 * values, while copyDefault uses a mask to keep chosen fields from an existing config. equals,
 * hashCode and toString cover all ten fields in constructor order.
 */
package app.select.user;

import androidx.compose.animation.y2_2;
import androidx.compose.runtime.internal.StabilityInferred;

import com.talbezo.zhiliao.data.entity.UIUserInfo;

import hashing.HashCodes;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.talbezo.zhiliao.R;

@StabilityInferred(parameters = 0)
public final class SelectUserConfig {
    public static final int $stable = 8;
    /**
     * String resource id for the title; it defaults to R.string.home_title_action.
     */
    public final int titleRes;
    @NotNull
    public final Function1<Integer, String> submitText;
    public final boolean showChecked;
    @NotNull
    public final List<String> listSelected;
    public final boolean lockListSelected;
    @NotNull
    public final Set<String> excludedIds;
    @NotNull
    public final Set<String> disabledIds;
    @Nullable
    public final Function1<UIUserInfo, String> singleClickConfirmText;
    /**
     * Defaults to true, unlike showChecked and lockListSelected, which default to false.
     */
    public final boolean closeOnSingleClick;
    @NotNull
    public final Function1<UIUserInfo, Boolean> filter;

    public SelectUserConfig() {
        // Mask 1023 is binary 1111111111, one bit per parameter, so every null or zero passed here
        // is replaced by its default before the checked constructor runs.
        this(0, false, null, false, null, null, null, false, null, null, 1023, null);
    }

    @NotNull
    public SelectUserConfig copy(int titleRes, boolean showChecked, @NotNull List<String> listSelected, boolean lockListSelected, @NotNull Set<String> excludedIds, @NotNull Set<String> disabledIds, @Nullable Function1<? super UIUserInfo, String> singleClickConfirmText, boolean closeOnSingleClick, @NotNull Function1<? super UIUserInfo, Boolean> filter, @NotNull Function1<? super Integer, String> submitText) {
        // Same non-null checks as the main constructor; singleClickConfirmText is the one
        // reference left unchecked, since it may be null.
        Intrinsics.checkNotNullParameter(listSelected, "listSelected");
        Intrinsics.checkNotNullParameter(excludedIds, "excludedIds");
        Intrinsics.checkNotNullParameter(disabledIds, "disabledIds");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(submitText, "submitText");
        return new SelectUserConfig(titleRes, showChecked, listSelected, lockListSelected, excludedIds, disabledIds, singleClickConfirmText, closeOnSingleClick, filter, submitText);
    }

    // Each set bit in mask takes the value from config instead of the argument.
    public static SelectUserConfig copyDefault(SelectUserConfig config, int titleRes, boolean showChecked, List listSelected, boolean lockListSelected, Set excludedIds, Set disabledIds, Function1 singleClickConfirmText, boolean closeOnSingleClick, Function1 filter, Function1 submitText, int mask, Object marker) {
        // Bit map: 1 titleRes, 2 showChecked, 4 listSelected, 8 lockListSelected, 16 excludedIds,
        // 32 disabledIds, 64 singleClickConfirmText, 128 closeOnSingleClick, 256 filter, 512
        // submitText. Example: mask 260 (256 + 4) keeps the config's filter and listSelected and
        // takes the other eight values from the arguments.
        if ((mask & 1) != 0) {
            titleRes = config.titleRes;
        }
        if ((mask & 2) != 0) {
            showChecked = config.showChecked;
        }
        if ((mask & 4) != 0) {
            listSelected = config.listSelected;
        }
        if ((mask & 8) != 0) {
            lockListSelected = config.lockListSelected;
        }
        if ((mask & 16) != 0) {
            excludedIds = config.excludedIds;
        }
        if ((mask & 32) != 0) {
            disabledIds = config.disabledIds;
        }
        if ((mask & 64) != 0) {
            singleClickConfirmText = config.singleClickConfirmText;
        }
        if ((mask & 128) != 0) {
            closeOnSingleClick = config.closeOnSingleClick;
        }
        if ((mask & 256) != 0) {
            filter = config.filter;
        }
        if ((mask & 512) != 0) {
            submitText = config.submitText;
        }
        // These locals only rename the chosen values. copy then re-runs the null checks, so a
        // non-null field left unmasked with a null argument still throws.
        Function1 resolvedSubmitText = submitText;
        Function1 resolvedFilter = filter;
        boolean resolvedCloseOnSingleClick = closeOnSingleClick;
        Function1 resolvedSingleClickConfirmText = singleClickConfirmText;
        Set resolvedDisabledIds = disabledIds;
        Set resolvedExcludedIds = excludedIds;
        List resolvedListSelected = listSelected;
        return config.copy(titleRes, showChecked, resolvedListSelected, lockListSelected, resolvedExcludedIds, resolvedDisabledIds, resolvedSingleClickConfirmText, resolvedCloseOnSingleClick, resolvedFilter, resolvedSubmitText);
    }

    public final int component1() {
        return this.titleRes;
    }

    /**
     * componentN follows constructor order, not field order, so component10 is submitText, the
     * last constructor parameter.
     */
    @NotNull
    public final Function1<Integer, String> component10() {
        return this.submitText;
    }

    public final boolean component2() {
        return this.showChecked;
    }

    @NotNull
    public final List<String> component3() {
        return this.listSelected;
    }

    public final boolean component4() {
        return this.lockListSelected;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectUserConfig)) {
            return false;
        }
        SelectUserConfig other = (SelectUserConfig) o;
        // Fields are checked in constructor order, and the first mismatch returns false.
        if (this.titleRes != other.titleRes) {
            return false;
        }
        if (this.showChecked != other.showChecked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listSelected, other.listSelected)) {
            return false;
        }
        if (this.lockListSelected != other.lockListSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.excludedIds, other.excludedIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledIds, other.disabledIds)) {
            return false;
        }
        // The function fields are compared with Intrinsics.areEqual. Two configs built from
        // separate function objects therefore compare unequal unless those objects define their
        // own equals.
        if (!Intrinsics.areEqual(this.singleClickConfirmText, other.singleClickConfirmText)) {
            return false;
        }
        if (this.closeOnSingleClick != other.closeOnSingleClick) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, other.filter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submitText, other.submitText)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final Set<String> component5() {
        return this.excludedIds;
    }

    @NotNull
    public final Set<String> component6() {
        return this.disabledIds;
    }

    @Nullable
    public final Function1<UIUserInfo, String> component7() {
        return this.singleClickConfirmText;
    }

    @Override
    public int hashCode() {
        // Each step folds in one more field in constructor order and multiplies by 31. It covers
        // the same ten fields as equals, so equal configs hash equally.
        int result = Integer.hashCode(this.titleRes) * 31;
        result = y2_2.a(this.showChecked, result, 31);
        result = HashCodes.combine(this.listSelected, result, 31);
        result = y2_2.a(this.lockListSelected, result, 31);
        result = (this.excludedIds.hashCode() + result) * 31;
        result = (this.disabledIds.hashCode() + result) * 31;
        Function1<UIUserInfo, String> confirmText = this.singleClickConfirmText;
        // A null confirmation function contributes 0 instead of calling hashCode.
        result = (result + (confirmText == null ? 0 : confirmText.hashCode())) * 31;
        result = y2_2.a(this.closeOnSingleClick, result, 31);
        result = (this.filter.hashCode() + result) * 31;
        return this.submitText.hashCode() + result;
    }

    public final boolean component8() {
        return this.closeOnSingleClick;
    }

    @NotNull
    public final Function1<UIUserInfo, Boolean> component9() {
        return this.filter;
    }

    public final boolean getCloseOnSingleClick() {
        return this.closeOnSingleClick;
    }

    @NotNull
    public final Set<String> getDisabledIds() {
        return this.disabledIds;
    }

    @NotNull
    public final Set<String> getExcludedIds() {
        return this.excludedIds;
    }

    @NotNull
    public final Function1<UIUserInfo, Boolean> getFilter() {
        return this.filter;
    }

    @NotNull
    public final List<String> getListSelected() {
        return this.listSelected;
    }

    public final boolean getLockListSelected() {
        return this.lockListSelected;
    }

    public final boolean getShowChecked() {
        return this.showChecked;
    }

    @Nullable
    public final Function1<UIUserInfo, String> getSingleClickConfirmText$mobile_release() {
        return this.singleClickConfirmText;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all ten fields; the function fields print through their own toString.
        return "SelectUserConfig(titleRes=" + this.titleRes + ", showChecked=" + this.showChecked + ", listSelected=" + this.listSelected
                + ", lockListSelected=" + this.lockListSelected + ", excludedIds=" + this.excludedIds + ", disabledIds=" + this.disabledIds + ", singleClickConfirmText="
                + this.singleClickConfirmText + ", closeOnSingleClick=" + this.closeOnSingleClick + ", filter=" + this.filter + ", submitText=" + this.submitText + ")";
    }

    @NotNull
    public final Function1<Integer, String> getSubmitText() {
        return this.submitText;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    /**
     * Main constructor. It rejects null for the five non-null reference parameters, then stores
     * all ten values as given, without copying the list or the sets. Later changes to a mutable
     * collection passed in therefore show through.
     */
    public SelectUserConfig(int titleRes, boolean showChecked, @NotNull List<String> listSelected, boolean lockListSelected, @NotNull Set<String> excludedIds, @NotNull Set<String> disabledIds, @Nullable Function1<? super UIUserInfo, String> singleClickConfirmText, boolean closeOnSingleClick, @NotNull Function1<? super UIUserInfo, Boolean> filter, @NotNull Function1<? super Integer, String> submitText) {
        Intrinsics.checkNotNullParameter(listSelected, "listSelected");
        Intrinsics.checkNotNullParameter(excludedIds, "excludedIds");
        Intrinsics.checkNotNullParameter(disabledIds, "disabledIds");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(submitText, "submitText");
        this.titleRes = titleRes;
        this.showChecked = showChecked;
        this.listSelected = listSelected;
        this.lockListSelected = lockListSelected;
        this.excludedIds = excludedIds;
        this.disabledIds = disabledIds;
        // The unchecked casts narrow the wildcard function types to the field types; a function
        // that accepts any supertype of UIUserInfo or Integer also accepts those types.
        this.singleClickConfirmText = (Function1<UIUserInfo, String>) singleClickConfirmText;
        this.closeOnSingleClick = closeOnSingleClick;
        this.filter = (Function1<UIUserInfo, Boolean>) filter;
        this.submitText = (Function1<Integer, String>) submitText;
    }

    // Each set bit in mask replaces the argument with its default value.
    public SelectUserConfig(int titleRes, boolean showChecked, List listSelected, boolean lockListSelected, Set excludedIds, Set disabledIds, Function1 singleClickConfirmText, boolean closeOnSingleClick, Function1 filter, Function1 submitText, int mask, DefaultConstructorMarker marker) {
        // Example: mask 128 replaces only closeOnSingleClick, with true. The other nine arguments
        // pass through to the checked constructor, which throws if any of them that must be
        // non-null is null.
        this((mask & 1) != 0 ? R.string.home_title_action : titleRes, (mask & 2) != 0 ? false : showChecked, (mask & 4) != 0 ? EmptyList.INSTANCE : listSelected, (mask & 8) != 0 ? false : lockListSelected, (mask & 16) != 0 ? EmptySet.INSTANCE : excludedIds, (mask & 32) != 0 ? EmptySet.INSTANCE : disabledIds, (mask & 64) != 0 ? null : singleClickConfirmText, (mask & 128) != 0 ? true : closeOnSingleClick, (mask & 256) != 0 ? AlwaysTrueUserFilter.INSTANCE : filter, (mask & 512) != 0 ? SubmitTextMapper.INSTANCE : submitText);
    }
}

/*
 * Immutable state for a three-level region picker: a step counter, province, city and district
 * lists, the current selection at each level, and a loading flag. Changes go through copy, which
 * builds a new instance, and copyWithDefaults, whose bitmask chooses which fields keep the source
 * state's values. The eight fields map in declaration order to bits 1 through 128, shared with the
 * default-arguments constructor. equals and hashCode cover all eight fields.
 */
package app.profile;

import com.talbezo.zhiliao.data.entity.RegionEntity;

import f60.x0_2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class RegionSelectUiState {
    public static final int STABLE = 0;
    /**
     * No range is enforced on step; it defaults to 0.
     */
    public final int step;
    /**
     * The three lists are checked non-null, stored without copying, and all default to the same
     * fallback list.
     */
    @NotNull
    public final List<RegionEntity> provinces;
    @NotNull
    public final List<RegionEntity> cities;
    @NotNull
    public final List<RegionEntity> districts;
    /**
     * The three selections are independent nullable fields; nothing here ties a selected city to
     * the selected province.
     */
    @Nullable
    public final RegionEntity selectedProvince;
    @Nullable
    public final RegionEntity selectedCity;
    @Nullable
    public final RegionEntity selectedDistrict;
    /**
     * Mask bit 128; defaults to false.
     */
    public final boolean isLoading;

    public RegionSelectUiState() {
        // 255 is 2^8 - 1, all eight bits set, so the state starts at step 0 with fallback lists,
        // no selections and not loading.
        this(0, (List)null, (List)null, (List)null, (RegionEntity)null, (RegionEntity)null, (RegionEntity)null, false, 255, (DefaultConstructorMarker)null);
    }

    public final int getStep() {
        return this.step;
    }

    @NotNull
    public final List<RegionEntity> getProvinces() {
        return this.provinces;
    }

    @NotNull
    public final List<RegionEntity> getCities() {
        return this.cities;
    }

    @NotNull
    public final List<RegionEntity> getDistricts() {
        return this.districts;
    }

    @Nullable
    public final RegionEntity getSelectedProvince() {
        return this.selectedProvince;
    }

    @Nullable
    public final RegionEntity getSelectedCity() {
        return this.selectedCity;
    }

    @Nullable
    public final RegionEntity getSelectedDistrict() {
        return this.selectedDistrict;
    }

    public final boolean isLoadingState() {
        return this.isLoading;
    }

    /**
     * Only the lists are null-checked; step and the selections pass through unchanged.
     */
    public RegionSelectUiState(int step, @NotNull List<RegionEntity> provinces, @NotNull List<RegionEntity> cities, @NotNull List<RegionEntity> districts, @Nullable RegionEntity selectedProvince, @Nullable RegionEntity selectedCity, @Nullable RegionEntity selectedDistrict, boolean isLoading) {
        Intrinsics.checkNotNullParameter(provinces, "provinces");
        Intrinsics.checkNotNullParameter(cities, "cities");
        Intrinsics.checkNotNullParameter(districts, "districts");
        this.step = step;
        this.provinces = provinces;
        this.cities = cities;
        this.districts = districts;
        this.selectedProvince = selectedProvince;
        this.selectedCity = selectedCity;
        this.selectedDistrict = selectedDistrict;
        this.isLoading = isLoading;
    }

    /**
     * getCityList, getDistrictList, getProvinceList, the Value-suffixed getters, getCurrentStep
     * and isLoadingFlag are aliases of the getters above and return the same fields.
     */
    @NotNull
    public final List<RegionEntity> getCityList() {
        return this.cities;
    }

    @NotNull
    public final List<RegionEntity> getDistrictList() {
        return this.districts;
    }

    @NotNull
    public final List<RegionEntity> getProvinceList() {
        return this.provinces;
    }

    @Nullable
    public final RegionEntity getSelectedCityValue() {
        return this.selectedCity;
    }

    @Nullable
    public final RegionEntity getSelectedDistrictValue() {
        return this.selectedDistrict;
    }

    @Nullable
    public final RegionEntity getSelectedProvinceValue() {
        return this.selectedProvince;
    }

    public final int getCurrentStep() {
        return this.step;
    }

    public final boolean isLoadingFlag() {
        return this.isLoading;
    }

    // Default-arguments constructor: each set bit in mask selects that parameter's default.
    public RegionSelectUiState(int step, List provinces, List cities, List districts, RegionEntity selectedProvince, RegionEntity selectedCity, RegionEntity selectedDistrict, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        // Example: mask 254 with step 2 keeps step 2 and defaults everything else; mask 128 keeps
        // all arguments but forces isLoading to false.
        this((mask & 1) != 0 ? 0 : step, (mask & 2) != 0 ? x0_2.d : provinces, (mask & 4) != 0 ? x0_2.d : cities,
                (mask & 8) != 0 ? x0_2.d : districts, (mask & 16) != 0 ? null : selectedProvince,
                (mask & 32) != 0 ? null : selectedCity, (mask & 64) != 0 ? null : selectedDistrict,
                (mask & 128) != 0 ? false : isLoading);
    }

    // Copy helper: each set bit in mask keeps the source state's value for that parameter.
    public static RegionSelectUiState copyWithDefaults(RegionSelectUiState state, int step, List provinces, List cities, List districts, RegionEntity selectedProvince, RegionEntity selectedCity, RegionEntity selectedDistrict, boolean isLoading, int mask, Object marker) {
        // Example: mask 143 (bits 1, 2, 4, 8 and 128) keeps step, the three lists and isLoading
        // from state and takes the three selections from the arguments, so passing null there
        // clears them.
        if ((mask & 1) != 0) {
            step = state.step;
        }

        if ((mask & 2) != 0) {
            provinces = state.provinces;
        }

        if ((mask & 4) != 0) {
            cities = state.cities;
        }

        if ((mask & 8) != 0) {
            districts = state.districts;
        }

        if ((mask & 16) != 0) {
            selectedProvince = state.selectedProvince;
        }

        if ((mask & 32) != 0) {
            selectedCity = state.selectedCity;
        }

        if ((mask & 64) != 0) {
            selectedDistrict = state.selectedDistrict;
        }

        if ((mask & 128) != 0) {
            isLoading = state.isLoading;
        }

        // Delegates to copy, so the merged lists are still null-checked.
        return state.copy(step, provinces, cities, districts, selectedProvince, selectedCity, selectedDistrict, isLoading);
    }

    @NotNull
    public final RegionSelectUiState copy(int step, @NotNull List<RegionEntity> provinces, @NotNull List<RegionEntity> cities, @NotNull List<RegionEntity> districts, @Nullable RegionEntity selectedProvince, @Nullable RegionEntity selectedCity, @Nullable RegionEntity selectedDistrict, boolean isLoading) {
        // Same null checks as the constructor; the result is a fresh instance and the receiver is
        // left unchanged.
        Intrinsics.checkNotNullParameter(provinces, "provinces");
        Intrinsics.checkNotNullParameter(cities, "cities");
        Intrinsics.checkNotNullParameter(districts, "districts");
        return new RegionSelectUiState(step, provinces, cities, districts, selectedProvince, selectedCity, selectedDistrict, isLoading);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists print in full, so long province lists make this string long.
        return "RegionSelectUiState(step=" + this.step + ", provinces=" + this.provinces + ", cities=" + this.cities + ", districts=" + this.districts + ", selectedProvince=" + this.selectedProvince + ", selectedCity=" + this.selectedCity + ", selectedDistrict=" + this.selectedDistrict + ", isLoading=" + this.isLoading + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(step) is step itself; for step 2 the fold starts at 2, then becomes 2 *
        // 31 + provinces.hashCode() and so on through isLoading.
        int result = Integer.hashCode(this.step);
        result = result * 31 + this.provinces.hashCode();
        result = result * 31 + this.cities.hashCode();
        result = result * 31 + this.districts.hashCode();
        // A null selection contributes 0.
        result = result * 31 + (this.selectedProvince == null ? 0 : this.selectedProvince.hashCode());
        result = result * 31 + (this.selectedCity == null ? 0 : this.selectedCity.hashCode());
        result = result * 31 + (this.selectedDistrict == null ? 0 : this.selectedDistrict.hashCode());
        result = result * 31 + Boolean.hashCode(this.isLoading);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegionSelectUiState)) {
            return false;
        } else {
            RegionSelectUiState state = (RegionSelectUiState)other;
            // Comparison stops at the first differing field, starting with step; the lists compare
            // through their own equals, element by element for standard List implementations.
            if (this.step != state.step) {
                return false;
            } else if (!Intrinsics.areEqual(this.provinces, state.provinces)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cities, state.cities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.districts, state.districts)) {
                // Selections compare with RegionEntity's own equals, and two nulls count as equal.
                return false;
            } else if (!Intrinsics.areEqual(this.selectedProvince, state.selectedProvince)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedCity, state.selectedCity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedDistrict, state.selectedDistrict)) {
                return false;
            } else {
                return this.isLoading == state.isLoading;
            }
        }
    }
}

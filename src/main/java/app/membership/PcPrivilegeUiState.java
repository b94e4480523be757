/*
 * Immutable snapshot of the membership screen: a loading flag, the package list, an optional
 * expiry string and an expired flag. New states come from copy or copyWithDefaults rather than
 * mutation. Equality and hashing cover all four fields, so snapshots with the same values compare
 * equal.
 */
package app.membership;

import app.vip.VipPackage;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import collections.CollectionDefaults;

import util.ListHashing;

import java.util.List;

import annotations.NotNull;
import annotations.Nullable;

import compose.Immutable;

@Immutable
public final class PcPrivilegeUiState {
	public static final int STABLE = 0;
	public final boolean isLoading;
	@NotNull
	public final List<VipPackage> packages;
	@Nullable
	public final String expireTime;
	public final boolean isExpired;

	/**
	 * Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: not loading, the shared
	 * empty list, no expiry time, and isExpired true.
	 */
	public PcPrivilegeUiState() {
		this(false, null, null, false, 15, null);
	}

	/**
	 * Mask bits mean the reverse of the constructor's here: a set bit keeps the value already in
	 * _this instead of the argument. For example, mask 2 with isLoading true gives a loading copy
	 * that keeps the old packages.
	 */
	public static PcPrivilegeUiState copyWithDefaults(
		PcPrivilegeUiState _this,
		boolean isLoading,
		List packages,
		String expireTime,
		boolean isExpired,
		int mask,
		Object o
	) {
		if ((mask & 1) != 0) {
			isLoading = _this.isLoading;
		}
		if ((mask & 2) != 0) {
			packages = _this.packages;
		}
		if ((mask & 4) != 0) {
			expireTime = _this.expireTime;
		}
		if ((mask & 8) != 0) {
			isExpired = _this.isExpired;
		}
		// copy still null-checks packages, so a null list with bit 2 clear throws.
		return _this.copy(isLoading, packages, expireTime, isExpired);
	}

	public final boolean component1() {
		return this.isLoading;
	}

	@NotNull
	public final List<VipPackage> component2() {
		return this.packages;
	}

	@Nullable
	public final String component3() {
		return this.expireTime;
	}

	public final boolean component4() {
		return this.isExpired;
	}

	@NotNull
	public final PcPrivilegeUiState copy(
		boolean isLoading,
		@NotNull List<VipPackage> packages,
		@Nullable String expireTime,
		boolean isExpired
	) {
		Intrinsics.checkNotNullParameter(packages, "packages");
		return new PcPrivilegeUiState(isLoading, packages, expireTime, isExpired);
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PcPrivilegeUiState)) {
			return false;
		}
		PcPrivilegeUiState other = (PcPrivilegeUiState) o;
		if (isLoading != other.isLoading) {
			return false;
		}
		if (!Intrinsics.areEqual(packages, other.packages)) {
			return false;
		}
		if (!Intrinsics.areEqual(expireTime, other.expireTime)) {
			return false;
		}
		return isExpired == other.isExpired;
	}

	@Nullable
	public final String getExpireTime() {
		return this.expireTime;
	}

	@NotNull
	public final List<VipPackage> getPackages() {
		return this.packages;
	}

	@Override
	public int hashCode() {
		// A 31-multiplier chain over the four fields in declaration order, with a null expiry
		// adding 0. It covers exactly the fields equals compares, so equal states hash alike.
		int i = Boolean.hashCode(this.isLoading) * 31;
		int i2 = ListHashing.combine(packages, i, 31);
		String expireTime = this.expireTime;
		i2 = (i2 + (expireTime == null ? 0 : expireTime.hashCode())) * 31;
		return Boolean.hashCode(this.isExpired) + i2;
	}

	public final boolean isExpired() {
		return this.isExpired;
	}

	public final boolean isLoading() {
		return this.isLoading;
	}

	@Override
	@NotNull
	public String toString() {
		StringBuilder str = new StringBuilder();
		return str.append("PcPrivilegeUiState(isLoading=").append(this.isLoading).append(", packages=").append(packages).append(", expireTime=").append(this.expireTime).append(", isExpired=").append(this.isExpired).append(')').toString();
	}

	public PcPrivilegeUiState(boolean isLoading, @NotNull List<VipPackage> packages, @Nullable String expireTime, boolean isExpired) {
		Intrinsics.checkNotNullParameter(packages, "packages");
		this.isLoading = isLoading;
		this.packages = packages;
		this.expireTime = expireTime;
		this.isExpired = isExpired;
	}

	// Each set bit in mask replaces the matching argument with its default value.
	public PcPrivilegeUiState(boolean isLoading, List packages, String expireTime, boolean isExpired, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Example: mask 9 (bits 1 and 8) gives isLoading false and isExpired true, while packages
		// and expireTime come from the arguments. The expired flag defaults to true, not false.
		this(
			(mask & 1) != 0 ? false : isLoading,
			(mask & 2) != 0 ? CollectionDefaults.EMPTY : packages,
			(mask & 4) != 0 ? null : expireTime,
			(mask & 8) != 0 ? true : isExpired
		);
	}
}

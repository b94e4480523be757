/*
 * Models each recharge action as an implementation of one interface. Seven actions carry no data:
 * LoadMoreLogs, HidePaymentSheet, LoadMyPoints, RefreshMyPoints, ShowPaymentSheet,
 * LoadRechargeOptions and RefreshBalance. Each of these exposes a shared INSTANCE and compares
 * equal to any other object of its class. Three actions carry a value: SelectPackage holds a
 * package id, SelectPaymentMethod an index and SetAgreeToTerms a flag. These compare and hash by
 * that value and offer copy methods.
 */
package app.torratra;

import compose.Keep;

import runtime.Intrinsics;

import app.camera2.ConcatFormatter;

import profiles.StringConcat;

import annotations.NotNull;
import annotations.Nullable;

/**
 * 充值屏幕的意图 (用户操作)
 */
public interface RechargeIntent {

    /**
     * Equality is by type only, so new LoadMoreLogs() equals INSTANCE, and the constant hash keeps
     * hashing consistent with that.
     */
    @Keep(parameters = 1)
    final class LoadMoreLogs implements RechargeIntent {
        public static final int stabilityBits = 0;

        @NotNull
        public static final LoadMoreLogs INSTANCE = new LoadMoreLogs(0);
        public LoadMoreLogs() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof RechargeIntent.LoadMoreLogs;
        }

        @Override
        public int hashCode() {
            return -730520273;
        }

        @Override
        @NotNull
        public String toString() {

            return "LoadMoreLogs";
        }

        /**
         * Builds INSTANCE; the int argument is ignored, so it behaves like the no-argument
         * constructor.
         */
        public LoadMoreLogs(int marker) {
        }
    }

    /**
     * Another data-free action: any HidePaymentSheet equals any other.
     */
    @Keep(parameters = 1)
    final class HidePaymentSheet implements RechargeIntent {
        public static final int stabilityBits = 0;

        @NotNull
        public static final HidePaymentSheet INSTANCE = new HidePaymentSheet(0);

        public HidePaymentSheet() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof RechargeIntent.HidePaymentSheet;
        }

        @Override
        public int hashCode() {
            // The constant hash fits equals, because every instance of this class counts as equal.
            return -670162336;
        }

        @Override
        @NotNull
        public String toString() {

            return "HidePaymentSheet";
        }

        /**
         * Used to create INSTANCE; the marker value has no effect.
         */
        public HidePaymentSheet(int marker) {
        }
    }

    /**
     * Any LoadMyPoints object equals INSTANCE, whichever constructor made it.
     */
    @Keep(parameters = 1)
    final class LoadMyPoints implements RechargeIntent {
        public static final int stabilityBits = 0;

        @NotNull
        public static final LoadMyPoints INSTANCE = new LoadMyPoints(0);
        public LoadMyPoints() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof RechargeIntent.LoadMyPoints;
        }

        @Override
        public int hashCode() {
            return -1408710598;
        }

        @Override
        @NotNull
        public String toString() {

            return "LoadMyPoints";
        }

        /**
         * The argument is discarded; this only builds the shared INSTANCE.
         */
        public LoadMyPoints(int marker) {
        }
    }

    /**
     * A separate class from LoadMyPoints, so the two never compare equal, even though neither
     * holds data.
     */
    @Keep(parameters = 1)
    final class RefreshMyPoints implements RechargeIntent {
        public static final int stabilityBits = 0;

        @NotNull
        public static final RefreshMyPoints INSTANCE = new RefreshMyPoints(0);
        public RefreshMyPoints() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof RechargeIntent.RefreshMyPoints;
        }

        @Override
        public int hashCode() {
            return -1612650491;
        }

        @Override
        @NotNull
        public String toString() {

            return "RefreshMyPoints";
        }

        /**
         * Creates INSTANCE; the int is unused.
         */
        public RefreshMyPoints(int marker) {
        }
    }

    /**
     * Opposite action to HidePaymentSheet; both have no fields and compare by type alone.
     */
    @Keep(parameters = 1)
    final class ShowPaymentSheet implements RechargeIntent {
        public static final int stabilityBits = 0;

        @NotNull
        public static final ShowPaymentSheet INSTANCE = new ShowPaymentSheet(0);

        public ShowPaymentSheet() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof RechargeIntent.ShowPaymentSheet;
        }

        @Override
        public int hashCode() {
            return -1456119909;
        }

        @Override
        @NotNull
        public String toString() {

            return "ShowPaymentSheet";
        }

        /**
         * Builds INSTANCE, ignoring its argument.
         */
        public ShowPaymentSheet(int marker) {
        }
    }

    /**
     * Type-only equality and a fixed hash, as with the other data-free actions.
     */
    @Keep(parameters = 1)
    final class LoadRechargeOptions implements RechargeIntent {
        public static final int stabilityBits = 0;

        @NotNull
        public static final LoadRechargeOptions INSTANCE = new LoadRechargeOptions(0);

        public LoadRechargeOptions() {
        }


        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof RechargeIntent.LoadRechargeOptions;
        }

        @Override
        public int hashCode() {
            return 1439883532;
        }

        @Override
        @NotNull
        public String toString() {

            return "LoadRechargeOptions";
        }

        /**
         * The marker argument has no effect; it only serves to create INSTANCE.
         */
        public LoadRechargeOptions(int marker) {
        }
    }

    /**
     * RefreshBalance has no fields, so every instance is interchangeable with INSTANCE.
     */
    @Keep(parameters = 1)
    final class RefreshBalance implements RechargeIntent {
        public static final int stabilityBits = 0;

        @NotNull
        public static final RefreshBalance INSTANCE = new RefreshBalance(0);

        public RefreshBalance() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            return this == obj || obj instanceof RechargeIntent.RefreshBalance;
        }

        @Override
        public int hashCode() {
            return -500807226;
        }

        @Override
        @NotNull
        public String toString() {

            return "RefreshBalance";
        }

        /**
         * Builds INSTANCE; the int is ignored.
         */
        public RefreshBalance(int marker) {
        }
    }

    /**
     * Carries the chosen package id, which is never null because the constructor rejects null.
     */
    @Keep(parameters = 1)
    final class SelectPackage implements RechargeIntent {
        public static final int stabilityBits = 0;

        @NotNull
        public final String packageId;

        public SelectPackage(@NotNull String packageId) {
            Intrinsics.checkNotNullParameter(packageId, "packageId");
            this.packageId = packageId;
        }
        /**
         * If bit 0 of the mask is set, the current packageId is kept and str is ignored; otherwise
         * str is used. Example: a mask of 1 yields a copy with the same id. The result goes
         * through the instance copy, so a null id is still rejected.
         */
        public static RechargeIntent.SelectPackage copy(RechargeIntent.SelectPackage selectPackage, String str, int mask, Object obj) {
            return selectPackage.copy((mask & 1) != 0 ? selectPackage.packageId : str);
        }
        @NotNull
        public final String getPackageId() {
            return this.packageId;
        }
        @NotNull
        public final RechargeIntent.SelectPackage copy(@NotNull String str) {
            // Checks the new id for null before building, so a copy keeps the same non-null rule
            // as the constructor.
            Intrinsics.checkNotNullParameter(str, "packageId");
            return new RechargeIntent.SelectPackage(str);
        }
        @NotNull
        public final String packageId() {
            return this.packageId;
        }
        @Override
        public boolean equals(@Nullable Object obj) {
            // Two selections are equal only when their ids are equal strings; the hash below uses
            // the same id, so equal objects hash alike.
            return this == obj || (obj instanceof RechargeIntent.SelectPackage && Intrinsics.areEqual(this.packageId, ((RechargeIntent.SelectPackage) obj).packageId));
        }
        @Override
        public int hashCode() {
            return this.packageId.hashCode();
        }
        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.format("SelectPackage(packageId=", this.packageId, ")");
        }
    }

    /**
     * Holds a payment-method index with no range check, so any int is accepted, including a
     * negative one.
     */
    @Keep(parameters = 1)
    final class SelectPaymentMethod implements RechargeIntent {
        public static final int stabilityBits = 0;
        public final int index;

        public SelectPaymentMethod(int index) {
            this.index = index;
        }
        /**
         * Bit 0 of the mask replaces the given index with the current one. Example: copy(x, 5, 1,
         * null) returns x's index, not 5. The obj argument is unused.
         */
        public static RechargeIntent.SelectPaymentMethod copy(RechargeIntent.SelectPaymentMethod selectPaymentMethod, int index, int mask, Object obj) {
            if((mask & 1) != 0) {
                index=selectPaymentMethod.index;
            }

            return new RechargeIntent.SelectPaymentMethod(index);
        }
        public final int getIndex() {
            return this.index;
        }
        @NotNull
        public final RechargeIntent.SelectPaymentMethod copy(int index) {
            return new RechargeIntent.SelectPaymentMethod(index);
        }
        public final int index() {
            return this.index;
        }
        @Override
        public boolean equals(@Nullable Object obj) {
            if(this==obj) {
                return true;
            }
            if(!(obj instanceof RechargeIntent.SelectPaymentMethod)) {
                return false;
            }

            // Equality rests on the index alone; the hash below uses the same value.
            return this.index == ((RechargeIntent.SelectPaymentMethod)obj).index;
        }
        @Override
        public int hashCode() {
            return Integer.hashCode(this.index);
        }
        @Override
        @NotNull
        public String toString() {

            return StringConcat.concat("SelectPaymentMethod(index=", this.index, ")");
        }
    }

    /**
     * Carries the terms-agreement choice as a single flag.
     */
    @Keep(parameters = 1)
    final class SetAgreeToTerms implements RechargeIntent {
        public static final int stabilityBits = 0;
        public final boolean agree;

        public SetAgreeToTerms(boolean agree) {

            this.agree = agree;
        }

        /**
         * With bit 0 of the mask set, the existing flag is kept. Example: a mask of 1 with agree
         * false on an agreed instance still yields agree true.
         */
        public static RechargeIntent.SetAgreeToTerms copy(RechargeIntent.SetAgreeToTerms setAgreeToTerms, boolean agree, int mask, Object obj) {
            if ((mask & 1) != 0) {
                agree = setAgreeToTerms.agree;
            }

            return setAgreeToTerms.copy(agree);
        }

        public final boolean getAgree() {
            return this.agree;
        }

        @NotNull
        public final RechargeIntent.SetAgreeToTerms copy(boolean agree) {
            return new RechargeIntent.SetAgreeToTerms(agree);
        }

        public final boolean agree() {
            return this.agree;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof RechargeIntent.SetAgreeToTerms)) {
                return false;
            }

            // Instances of the same class are equal exactly when their flags match.
            final boolean agree = this.agree;
            RechargeIntent.SetAgreeToTerms other = (RechargeIntent.SetAgreeToTerms) obj;

            if (agree != other.agree) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The flag's own hash keeps hashing consistent with equals.
            return Boolean.hashCode(this.agree);
        }

        @Override
        @NotNull
        public String toString() {
            return "SetAgreeToTerms(agree=" + this.agree + ")";
        }
    }
}

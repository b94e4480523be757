/*
 * Models two kinds of toast request as subclasses of one abstract type: ShowToastText carries a
 * message string and ShowToastRes carries an int resource id. Each subclass is an immutable value
 * whose equals, hashCode and toString rest on its single field. Its copy helpers can keep or
 * replace that field. The base declares no data of its own, so consumers tell the two cases apart
 * by type.
 */
package app.toast;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class ToastEvent {
    public static final int $stable = 0;

    /**
     * None of the three constructors stores anything. The subclasses call the int variant with 0.
     */
    public ToastEvent() {
    }

    public ToastEvent(DefaultConstructorMarker marker) {
    }

    public ToastEvent(int flags) {
    }

    @StabilityInferred(parameters = 1)
    public static final class ShowToastText extends ToastEvent {
        public static final int $stable = 0;
        @NotNull
        public final String msg;

        /**
         * A null msg throws before the field is assigned.
         */
        public ShowToastText(@NotNull String msg) {
            super(0);
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.msg = msg;
        }

        /**
         * Returns the same string as getMsg.
         */
        @NotNull
        public final String getMessage() {
            return this.msg;
        }

        @NotNull
        public final String getMsg() {
            return this.msg;
        }

        @NotNull
        public final ShowToastText copy(@NotNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new ShowToastText(msg);
        }

        /**
         * Bit 1 of mask keeps the current msg, while mask 0 uses the msg passed in.
         */
        public static ShowToastText copy$default(ShowToastText showToastText, String msg, int mask, Object marker) {
            if ((mask & 1) != 0) {
                msg = showToastText.msg;
            }
            return showToastText.copy(msg);
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowToastText(msg=" + this.msg + ")";
        }

        @Override
        public int hashCode() {
            // Equal messages give equal hashes, matching equals below.
            return this.msg.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowToastText)) {
                return false;
            }
            ShowToastText showToastText = (ShowToastText) other;
            // Equality is by msg only, and the instanceof check means a ShowToastRes is never
            // equal to a ShowToastText.
            if (!Intrinsics.areEqual(this.msg, showToastText.msg)) {
                return false;
            }
            return true;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ShowToastRes extends ToastEvent {
        public static final int $stable = 0;
        public final int resId;

        /**
         * resId is stored as is, with no range check, so zero or negative values are accepted.
         */
        public ShowToastRes(int resId) {
            super(0);
            this.resId = resId;
        }

        public final int getResId() {
            return this.resId;
        }

        /**
         * Returns the same value as getResId.
         */
        public final int getResourceId() {
            return this.resId;
        }

        @NotNull
        public final ShowToastRes copy(int resId) {
            return new ShowToastRes(resId);
        }

        /**
         * Bit 1 of mask keeps the current resId, while mask 0 uses the one passed in.
         */
        public static ShowToastRes copy$default(ShowToastRes showToastRes, int resId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                resId = showToastRes.resId;
            }
            return showToastRes.copy(resId);
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowToastRes(resId=" + this.resId + ")";
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so resId 42 hashes to 42.
            return Integer.hashCode(this.resId);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowToastRes)) {
                return false;
            }
            ShowToastRes showToastRes = (ShowToastRes) other;
            // Two ShowToastRes events are equal exactly when their resId values match.
            if (this.resId != showToastRes.resId) {
                return false;
            }
            return true;
        }
    }
}

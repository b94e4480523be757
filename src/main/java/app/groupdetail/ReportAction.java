/*
 * User actions for the group report flow. Init carries the group ID to start with, and ClickReport
 * is a click signal with no payload, exposed as a shared INSTANCE. Both subtypes compare by value:
 * Init on groupId, and ClickReport by type alone.
 */
package app.groupdetail;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.camera2.ConcatFormatter;

@StabilityInferred(parameters = 1)
public abstract class ReportAction {
    public static final int $stable = 0;

    public ReportAction() {}

    /**
     * Does the same as the no-argument constructor; the marker argument is ignored.
     */
    public ReportAction(DefaultConstructorMarker marker) {}

    @StabilityInferred(parameters = 1)
    public static final class Init extends ReportAction {
        public static final int $stable = 0;
        @NotNull
        public final String groupId;

        /**
         * super() runs before the null check, so a null groupId fails with a NullPointerException
         * naming the parameter, and the field is never set to null.
         */
        public Init(@NotNull String groupId) {
            super();
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            this.groupId = groupId;
        }

        public static Init copy$default(Init init, String groupId, int mask, Object unused) {
            // Mask bit 0 set keeps init.groupId, and a clear bit takes the given groupId: mask 0
            // with "g7" returns Init("g7").
            return init.copy((mask & 1) != 0 ? init.groupId : groupId);
        }

        @NotNull
        public final String component1() {
            return groupId;
        }

        @NotNull
        public final Init copy(@NotNull String groupId) {
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            return new Init(groupId);
        }

        @NotNull
        public final String getGroupId() {
            return groupId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Init)) {
                return false;
            }
            Init init = (Init) other;
            if (!Intrinsics.areEqual(groupId, init.groupId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return groupId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.concat("Init(groupId=", groupId, ")");
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ClickReport extends ReportAction {
        public static final int $stable = 0;
        @NotNull
        public static final ClickReport INSTANCE = new ClickReport();

        public ClickReport() {
            super();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClickReport)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This fixed value agrees with equals, since every ClickReport equals every other.
            return 369874362;
        }

        @Override
        @NotNull
        public String toString() {
            return "ClickReport";
        }
    }
}

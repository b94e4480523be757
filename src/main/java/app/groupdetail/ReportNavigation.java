/*
 * Navigation events for the group report flow. The only subtype here, NavigateToReport, carries
 * the target group ID and has value semantics: equality and hash depend only on groupId, and
 * copies are new objects.
 */
package app.groupdetail;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.camera2.ConcatFormatter;

@StabilityInferred(parameters = 1)
public abstract class ReportNavigation {
    public static final int $stable = 0;

    public ReportNavigation() {}

    /**
     * Behaves like the no-argument constructor; the marker argument is ignored.
     */
    public ReportNavigation(DefaultConstructorMarker marker) {}

    @StabilityInferred(parameters = 1)
    public static final class NavigateToReport extends ReportNavigation {
        public static final int $stable = 0;
        @NotNull
        public final String groupId;

        public NavigateToReport(@NotNull String groupId) {
            super();
            // A null groupId throws NullPointerException here, so a constructed event always holds
            // a non-null ID.
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            this.groupId = groupId;
        }

        public static NavigateToReport copy$default(NavigateToReport report, String groupId, int mask, Object unused) {
            // Bit 0 of the mask selects the existing ID: mask 1 returns a copy with report.groupId
            // whatever the groupId argument is, and mask 0 uses the argument.
            return report.copy((mask & 1) != 0 ? report.groupId : groupId);
        }

        @NotNull
        public final String component1() {
            return groupId;
        }

        @NotNull
        public final NavigateToReport copy(@NotNull String groupId) {
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            return new NavigateToReport(groupId);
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
            if (!(other instanceof NavigateToReport)) {
                return false;
            }
            NavigateToReport report = (NavigateToReport) other;
            if (!Intrinsics.areEqual(groupId, report.groupId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals, which compares only groupId.
            return groupId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return ConcatFormatter.concat("NavigateToReport(groupId=", groupId, ")");
        }
    }
}

/*
 * Models the remark edit screen's events as subclasses of one abstract base. InitEvent carries a
 * user id and the starting remark, UpdateRemarkEvent carries new remark text, and SaveEvent is a
 * stateless shared singleton. The two data-carrying events reject null strings on construction and
 * compare, hash and copy by their fields, while all SaveEvent instances compare equal.
 */
package app.friends;

import androidx.compose.runtime.internal.StabilityInferred;

import e0.j0_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.camera2.o0_2;

@y2_2
public abstract class FriendRemarkEvent {
    public static final int STABLE_TAG = 0;

    @StabilityInferred(parameters = 1)
    public static final class InitEvent extends FriendRemarkEvent {
        public static final int STABLE_TAG = 0;
        @NotNull
        public final String initial;
        @NotNull
        public final String userId;

        /**
         * Both strings must be non-null, and the checks throw before any field is assigned. An
         * empty initial remark is accepted.
         */
        public InitEvent(@NotNull String userId, @NotNull String initial) {
            super(null);
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(initial, "initial");
            this.userId = userId;
            this.initial = initial;
        }

        /**
         * Mask bit 1 reuses this event's userId and bit 2 its initial. For example, mask 2 keeps
         * the caller's userId with the existing initial; the trailing Object is ignored.
         */
        public static InitEvent copy$default(InitEvent initEvent, String userId, String initial, int mask, Object unused) {
            if ((mask & 1) != 0) {
                userId = initEvent.userId;
            }
            if ((mask & 2) != 0) {
                initial = initEvent.initial;
            }
            return initEvent.copy(userId, initial);
        }

        @NotNull
        public final String component1() {
            return this.userId;
        }

        @NotNull
        public final String component2() {
            return this.initial;
        }

        @NotNull
        public final InitEvent copy(@NotNull String userId, @NotNull String initial) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return new InitEvent(userId, initial);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitEvent)) {
                return false;
            }
            InitEvent initEvent = (InitEvent) obj;
            // Both fields must match; comparing only userId would treat two inits with different
            // starting text as the same event.
            return Intrinsics.areEqual(this.userId, initEvent.userId) && Intrinsics.areEqual(this.initial, initEvent.initial);
        }

        @NotNull
        public final String getInitial() {
            return this.initial;
        }

        @NotNull
        public final String getUserId() {
            return this.userId;
        }

        public int hashCode() {
            // Gives initial's hash plus 31 times userId's hash. For example, hashes 5 and 2 give 5
            // + 62 = 67, so events equal under equals hash alike.
            return this.initial.hashCode() + (this.userId.hashCode() * 31);
        }

        @NotNull
        public String toString() {
            return j0_2.a("Init(userId=", this.userId, ", initial=", this.initial, ")");
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SaveEvent extends FriendRemarkEvent {
        public static final int STABLE_TAG = 0;
        @NotNull
        public static final SaveEvent INSTANCE = new SaveEvent();

        /**
         * The public constructor allows extra instances, but equals matches by type, so they
         * behave like INSTANCE.
         */
        public SaveEvent() {
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SaveEvent;
        }

        public int hashCode() {
            // A constant hash agrees with equals, under which every SaveEvent equals every other.
            return -170708321;
        }

        @NotNull
        public String toString() {
            return "Save";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class UpdateRemarkEvent extends FriendRemarkEvent {
        public static final int STABLE_TAG = 0;
        @NotNull
        public final String remark;

        /**
         * Only null is rejected, so an empty remark is a valid update.
         */
        public UpdateRemarkEvent(@NotNull String remark) {
            super(null);
            Intrinsics.checkNotNullParameter(remark, "remark");
            this.remark = remark;
        }

        /**
         * Mask bit 1 substitutes this event's remark, while mask 0 uses the caller's remark as
         * given.
         */
        public static UpdateRemarkEvent copy$default(UpdateRemarkEvent updateRemarkEvent, String remark, int mask, Object unused) {
            if ((mask & 1) != 0) {
                remark = updateRemarkEvent.remark;
            }
            return updateRemarkEvent.copy(remark);
        }

        @NotNull
        public final String component1() {
            return this.remark;
        }

        @NotNull
        public final UpdateRemarkEvent copy(@NotNull String remark) {
            Intrinsics.checkNotNullParameter(remark, "remark");
            return new UpdateRemarkEvent(remark);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateRemarkEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.remark, ((UpdateRemarkEvent) obj).remark);
        }

        @NotNull
        public final String getRemark() {
            return this.remark;
        }

        public int hashCode() {
            // Uses the remark's own hash, which agrees with equals because equals compares only
            // remark.
            return this.remark.hashCode();
        }

        @NotNull
        public String toString() {
            return o0_2.a("UpdateRemark(remark=", this.remark, ")");
        }
    }

    /**
     * Subclasses call this with null; the marker is ignored and construction continues in the
     * no-argument constructor.
     */
    public FriendRemarkEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public FriendRemarkEvent() {
    }
}

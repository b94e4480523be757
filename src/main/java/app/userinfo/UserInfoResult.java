/*
 * Result hierarchy for a user-info lookup. Its nested UserNotFound carries a non-null message and
 * acts as a value type: copy, equals, hashCode and toString all work from that message alone.
 */
package app.userinfo;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class UserInfoResult {
    public static final int $stable = 0;

    public UserInfoResult() {
    }

    /**
     * These extra constructors let a subclass call super with a marker or an int. Neither argument
     * is read.
     */
    public UserInfoResult(DefaultConstructorMarker marker) {
    }

    public UserInfoResult(int i) {
    }

    @StabilityInferred(parameters = 1)
    public static final class UserNotFound extends UserInfoResult {
        public static final int $stable = 0;
        @NotNull
        public final String message;
        public UserNotFound(@NotNull String msg) {
            super(0);
            // A null message is rejected at construction, so getMessage, hashCode and equals never
            // see null.
            Intrinsics.checkNotNullParameter(msg, "msg");
            this.message = msg;
        }
        /**
         * Bit 1 of the mask keeps the current message. For example, copy$default(x, "new", 1,
         * null) returns a copy that still holds x's message.
         */
        public static UserNotFound copy$default(UserNotFound userNotFound, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = userNotFound.message;
            }
            return userNotFound.copy(str);
        }
        @NotNull
        public final String component1() {
            return this.message;
        }
        @NotNull
        public final UserNotFound copy(@NotNull String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            return new UserNotFound(msg);
        }
        @NotNull
        public final String getMessage() {
            return this.message;
        }
        @Override
        @NotNull
        public String toString() {
            String str = this.message;
            // The message is printed under the label msg.
            return "UserNotFound(msg=" + str + ")";
        }
        @Override
        public int hashCode() {
            return this.message.hashCode();
        }
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserNotFound)) {
                return false;
            }
            UserNotFound that = (UserNotFound) other;
            // Two results are equal exactly when their messages are equal, and hashCode uses the
            // same single field.
            return Intrinsics.areEqual(this.message, that.message);
        }
    }
}

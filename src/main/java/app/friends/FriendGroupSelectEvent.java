/*
 * Holds two mutable static fields, a string tag and a FriendGroupSelectViewModel reference, and
 * has no methods that read or write them.
 */
package app.friends;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public abstract class FriendGroupSelectEvent {
    public static final int STABLE_TAG = 0;

    @StabilityInferred(parameters = 1)
    public static final class PopBackEvent extends FriendGroupSelectEvent {
        public static final int STABLE_TAG = 0;
        @NotNull
        public static final PopBackEvent INSTANCE = new PopBackEvent();

        /**
         * The constructor is public, so other instances can exist, but equals matches by type and
         * keeps them interchangeable with INSTANCE.
         */
        public PopBackEvent() {
            // Passes null to the marker constructor, which ignores it and delegates to the
            // no-argument one.
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof PopBackEvent;
        }

        public int hashCode() {
            // A fixed hash agrees with equals, under which every PopBackEvent equals every other.
            return 2125446251;
        }

        @NotNull
        public String toString() {
            return "PopBack";
        }
    }

    public FriendGroupSelectEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public FriendGroupSelectEvent() {
    }
}

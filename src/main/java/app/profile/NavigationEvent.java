/*
 * Models navigation signals as an abstract base with two stateless subclasses, NavigateToLogin and
 * RestartActivity, each exposing one shared INSTANCE. Neither subclass carries data, so equality
 * is decided by subclass alone: any two objects of the same subclass compare equal and return the
 * same fixed hash, and toString yields just the subclass name.
 */
package app.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public abstract class NavigationEvent {
    public static final int STABLE = 0;

    public NavigationEvent() {
    }

    /**
     * Both marker-taking constructors do the same as the no-argument one; the subclasses chain
     * through the int form with 0.
     */
    public NavigationEvent(DefaultConstructorMarker marker) {
    }

    public NavigationEvent(int marker) {
    }

    @StabilityInferred(parameters = 1)
    public static final class NavigateToLogin extends NavigationEvent {
        public static final int STABLE = 0;
        /**
         * INSTANCE is built through the int-marker constructor, which behaves exactly like the
         * public no-argument one, so freshly constructed objects stay interchangeable with
         * INSTANCE.
         */
        @NotNull
        public static final NavigationEvent.NavigateToLogin INSTANCE = new NavigationEvent.NavigateToLogin(0);

        public NavigateToLogin() {
            super(0);
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToLogin";
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, which treats every
            // NavigateToLogin as equal.
            return -2110734923;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Matches any NavigateToLogin, not only INSTANCE; a RestartActivity or null yields
                // false.
                return !(other instanceof NavigationEvent.NavigateToLogin) ? false : true;
            }
        }

        public NavigateToLogin(int marker) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class RestartActivity extends NavigationEvent {
        public static final int STABLE = 0;
        @NotNull
        public static final NavigationEvent.RestartActivity INSTANCE = new NavigationEvent.RestartActivity(0);

        public RestartActivity() {
            super(0);
        }

        @Override
        @NotNull
        public String toString() {
            return "RestartActivity";
        }

        @Override
        public int hashCode() {
            return 1034562806;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof NavigationEvent.RestartActivity) ? false : true;
            }
        }

        public RestartActivity(int marker) {
            super(0);
        }
    }
}

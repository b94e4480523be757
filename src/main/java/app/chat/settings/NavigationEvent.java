/*
 * One-off navigation signals, modeled as singleton subclasses of an abstract base:
 * ExitGroupSuccess and PopBack. Each subclass equals any instance of its own type, returns a fixed
 * hash code and prints its simple name. Because of this, instances made through the public
 * constructors still match the shared INSTANCE.
 */
package app.chat.settings;

import c4.z0_2;

import e70.DefaultConstructorMarker;

@z0_2(parameters = 1)
public abstract class NavigationEvent {
    public static final int $stable = 0;

    public NavigationEvent() {
    }

    /**
     * Delegates to the no-argument constructor. The marker only gives this overload a separate
     * signature.
     */
    public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public NavigationEvent(int i) {
    }

    @z0_2(parameters = 1)
    public static final class ExitGroupSuccess extends NavigationEvent {
        public static final int $stable = 0;

        /**
         * Shared instance, which callers can emit and compare instead of allocating new objects.
         */
        @le0.NotNull
        public static final NavigationEvent.ExitGroupSuccess INSTANCE = new NavigationEvent.ExitGroupSuccess(0);

        public ExitGroupSuccess() {
            super(0);
        }

        @Override
        @le0.NotNull
        public String toString() {
            return "ExitGroupSuccess";
        }

        @Override
        public boolean equals(@le0.Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigationEvent.ExitGroupSuccess)) {
                return false;
            }
            return true;
        }

        /**
         * Constant hash, consistent with equals, which treats all ExitGroupSuccess instances as
         * equal.
         */
        @Override
        public int hashCode() {
            return -1161245759;
        }

        public ExitGroupSuccess(int i) {
            super(0);
        }
    }

    @z0_2(parameters = 1)
    public static final class PopBack extends NavigationEvent {
        public static final int $stable = 0;

        @le0.NotNull
        public static final NavigationEvent.PopBack INSTANCE = new NavigationEvent.PopBack(0);

        public PopBack() {
            super(0);
        }

        @Override
        @le0.NotNull
        public String toString() {
            return "PopBack";
        }

        @Override
        public boolean equals(@le0.Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigationEvent.PopBack)) {
                return false;
            }
            return true;
        }

        /**
         * Fixed value, as with ExitGroupSuccess, to match the type-only equals.
         */
        @Override
        public int hashCode() {
            return -1263806215;
        }

        public PopBack(int i) {
            super(0);
        }
    }
}

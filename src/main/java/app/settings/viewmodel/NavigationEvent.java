/*
 * Base type for navigation events. NavigateToMinorMode carries no data and exposes a shared
 * INSTANCE, and its equals, hashCode and toString depend only on its type.
 */
package app.settings.viewmodel;

@c4.z0_2(parameters = 1)
public abstract class NavigationEvent {
    public static final int STABLE_INDEX = 0;

    @c4.z0_2(parameters = 1)
    public static final class NavigateToMinorMode extends NavigationEvent {
        public static final int STABLE_INDEX = 0;

        @le0.l_2
        public static final NavigateToMinorMode INSTANCE = new NavigateToMinorMode(0);

        public NavigateToMinorMode() {
            super(0);
        }

        /**
         * Equality is by type, so a newly constructed NavigateToMinorMode equals INSTANCE and
         * shares its fixed hash. Either one therefore works in comparisons or as a map key.
         */
        @Override
        public boolean equals(@le0.m_2 Object object) {
            return this == object || (object instanceof NavigateToMinorMode);
        }

        @Override
        public int hashCode() {
            return 404721724;
        }

        @Override
        @le0.l_2
        public String toString() {
            return "NavigateToMinorMode";
        }

        public NavigateToMinorMode(int unused) {
            super(0);
        }
    }

    public NavigationEvent() {
    }

    public NavigationEvent(e70.x_2 marker) {
    }

    public NavigationEvent(int unused) {
    }
}

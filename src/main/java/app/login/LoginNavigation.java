/*
 * Defines the closed set of navigation targets for login: a NavigateBack singleton without data,
 * and NavigateToFreezeInfo carrying one mobile String. NavigateToFreezeInfo behaves as a value
 * type whose equals, hashCode and copy depend only on that field, while NavigateBack relies on
 * Object identity. Both reach the base through super(0), which selects the int constructor that
 * ignores its argument.
 */
package app.login;

import c4.z0_2;

import e70.m0_2;

import m3.y2_2;

import app.camera2.o0_2;

@y2_2
public abstract class LoginNavigation {
    public static final int STABILITY = 0;

    @z0_2(parameters = 1)
    public static final class NavigateBack extends LoginNavigation {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final NavigateBack INSTANCE = new NavigateBack(0);

        public NavigateBack() {
            super(0);
        }

        public NavigateBack(int i) {
            super(0);
        }
    }

    @z0_2(parameters = 1)
    public static final class NavigateToFreezeInfo extends LoginNavigation {
        public static final int STABILITY = 0;
        @le0.l_2
        public final String mobile;

        /**
         * Stores the mobile value unchanged; super(0) picks the int base constructor.
         */
        public NavigateToFreezeInfo(@le0.l_2 String str) {
            m0_2.p(str, "mobile");
            super(0);
            this.mobile = str;
        }

        // Bit 0 of the mask keeps the current mobile instead of the given one
        public static NavigateToFreezeInfo copy$default(NavigateToFreezeInfo navigateToFreezeInfo, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = navigateToFreezeInfo.mobile;
            }
            return navigateToFreezeInfo.copy(str);
        }

        @le0.l_2
        public final String getMobile() {
            return this.mobile;
        }

        @le0.l_2
        public final NavigateToFreezeInfo copy(@le0.l_2 String str) {
            // Builds a fresh target from str alone; the receiver's mobile is not read here.
            m0_2.p(str, "mobile");
            return new NavigateToFreezeInfo(str);
        }

        @le0.l_2
        public final String component1() {
            return this.mobile;
        }

        @Override
        public boolean equals(@le0.m_2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToFreezeInfo)) {
                return false;
            }
            // Equality rests on mobile alone, and the instanceof check rejects any other target
            // type.
            if (!m0_2.g(this.mobile, ((NavigateToFreezeInfo) obj).mobile)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Derived from mobile alone, so equal targets hash alike.
            return this.mobile.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return o0_2.a("NavigateToFreezeInfo(mobile=", this.mobile, ")");
        }
    }

    public LoginNavigation() {
    }

    public LoginNavigation(e70.x_2 defaultConstructorMarker) {
        this();
    }

    /**
     * Receives every subclass's super(0) call; the int is discarded.
     */
    public LoginNavigation(int i) {
    }
}

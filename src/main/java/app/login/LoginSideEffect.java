/*
 * Defines the closed set of login side effects, which has one member, the Dismissed singleton;
 * both the int and the marker constructors discard their argument, and Dismissed reaches the base
 * through super(0).
 */
package app.login;

import c4.z0_2;

import m3.y2_2;

@y2_2
public abstract class LoginSideEffect {
    public static final int STABILITY = 0;

    @z0_2(parameters = 1)
    public static final class Dismissed extends LoginSideEffect {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final Dismissed INSTANCE = new Dismissed(0);

        public Dismissed() {
            super(0);
        }

        public Dismissed(int i) {
            super(0);
        }
    }

    public LoginSideEffect() {
    }

    public LoginSideEffect(e70.x_2 defaultConstructorMarker) {
        this();
    }

    public LoginSideEffect(int i) {
    }
}

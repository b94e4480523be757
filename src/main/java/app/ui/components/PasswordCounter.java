/*
 * Keeps one counter object in a static field, so INSTANCE and every other instance act on the same
 * value. increment adds one through f() and k(), and setCounter replaces the object itself.
 */
package app.ui.components;

import m3.b5_2;
import m3.t5_2;

@c4.z0_2(parameters = 0)
public final class PasswordCounter {
    public static final int $stable = 8;
    @le0.l_2
    public static final PasswordCounter INSTANCE = new PasswordCounter(0);

    @le0.l_2
    public static b5_2 counter = new t5_2(0, 0);

    public PasswordCounter() {}

    /**
     * Subtracting first and then clamping keeps the written value at 0 or above, so a counter at 0
     * stays at 0.
     */
    public final void decrement() {
        b5_2 state = PasswordCounter.counter;
        int value = state.f() - 1;
        state.k(value < 0 ? 0 : value);
    }

    @le0.l_2
    public final b5_2 getCounter() {
        return counter;
    }

    public final void increment() {
        b5_2 state = PasswordCounter.counter;
        state.k(state.f() + 1);
    }

    public final void setCounter(@le0.l_2 b5_2 counter) {
        e70.m0_2.p(counter, "<set-?>");
        PasswordCounter.counter = counter;
    }

    public PasswordCounter(int marker) {}
}

/*
 * Computes a d5_2 with c9_2.g from the four inputs, stores it through composer.G, and returns that
 * same object.
 */
package app.ui.components;

import m3.c9_2;
import m3.d5_2;
import m3.v8_2;

public final class RememberHelper {
    public static d5_2 remember(int key, v8_2 calculation, int flags, Object value, m3.h0_2 composer) {
        d5_2 result = c9_2.g(key, calculation, flags, value);
        composer.G(result);
        return result;
    }
}

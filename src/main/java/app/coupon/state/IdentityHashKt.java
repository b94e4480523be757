/*
 * Wraps System.identityHashCode, so an overridden hashCode is ignored and null gives 0.
 */
package app.coupon.state;

import org.jetbrains.annotations.Nullable;

public final class IdentityHashKt {

    public static final int identityHash(@Nullable Object obj) {
        return System.identityHashCode(obj);
    }
}

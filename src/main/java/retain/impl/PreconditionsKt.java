/*
 * Assertion helpers: check and checkLazy throw IllegalStateException when the condition is false,
 * and requireLazy throws IllegalArgumentException. check uses the fixed text "Check failed.",
 * while the lazy variants call the supplied function for the message only on failure, so building
 * the text costs nothing when the condition holds.
 */
package retain.impl;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PreconditionsKt {
    public static final void check(boolean value) {
        if (!(value)) {
            StringBuilder message = new StringBuilder();
            message.append("Check failed.");
            throwIllegalState(message.toString());
        }
    }

    public static final void checkLazy(boolean value, @NotNull Function0<String> lazyMessage) {
        if (!value) {
            throwIllegalState(lazyMessage.invoke());
        }
    }

    public static final void requireLazy(boolean value, @NotNull Function0<String> lazyMessage) {
        if (!value) {
            throwIllegalArgument(lazyMessage.invoke());
        }
    }

    public static final void throwIllegalArgument(@NotNull String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(@NotNull String message) {
        throw new IllegalStateException(message);
    }
}

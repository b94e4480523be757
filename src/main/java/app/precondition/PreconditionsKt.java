/*
 * Precondition helpers that throw a standard exception when a condition fails:
 * IllegalArgumentException for require-style checks, IllegalStateException for check-style and
 * null checks, and IndexOutOfBoundsException for index failures. The lazy variants take a message
 * supplier that is invoked only when the check fails, so the passing path never builds a message.
 */
package app.precondition;

import d60.f0_2;

import d70.Function0;

import le0.NotNull;
import le0.Nullable;

public final class PreconditionsKt {
    public static final void failWithArgumentMessage(@NotNull String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void check(boolean z) {
        if (!z) {
            failWithStateMessage("Check failed.");
        }
    }

    /**
     * function0 runs only when z is false, and its result becomes the IllegalStateException
     * message.
     */
    public static final void checkLazy(boolean z, @NotNull Function0<String> function0) {
        if (!z) {
            failWithStateMessage(function0.invoke());
        }
    }

    /**
     * Returns the argument unchanged when it is non-null; on null it throws IllegalStateException
     * with a fixed message.
     */
    @NotNull
    public static final <T> T requireNotNullValue(@Nullable T t) {
        if (t != null) {
            return t;
        }
        failWithStateMessageVoid("Required value was null.");
        throw new f0_2(0);
    }

    @NotNull
    public static final <T> T requireNotNullValueLazy(@Nullable T t, @NotNull Function0<String> function0) {
        if (t != null) {
            return t;
        }
        failWithStateMessageVoid(function0.invoke());
        throw new f0_2(0);
    }

    public static final void failWithIndexMessage(@NotNull String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void failWithStateMessage(@NotNull String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Declared to return Void so it can stand where a value is expected; it always throws.
     */
    @NotNull
    public static final Void failWithStateMessageVoid(@NotNull String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Like checkLazy, but the failure is an IllegalArgumentException.
     */
    public static final void requireLazy(boolean z, @NotNull Function0<String> function0) {
        if (!z) {
            failWithArgumentMessage(function0.invoke());
        }
    }
}

/*
 * Holds one shared zero-length stack trace array, which BaseCancellationException installs instead
 * of capturing frames.
 */
package app.coupon.state;

import org.jetbrains.annotations.NotNull;

public final class StackTracesKt {

    @NotNull
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTrace() {
        return emptyStackTrace;
    }
}

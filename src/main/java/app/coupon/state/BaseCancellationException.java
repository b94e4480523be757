/*
 * Base for cancellation exceptions that carry at most a message and never record where they were
 * thrown. fillInStackTrace installs the shared empty trace instead of walking the stack, so
 * creating one is cheap.
 */
package app.coupon.state;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class BaseCancellationException extends CancellationException {
    public static final int stableMarker = 8;

    public BaseCancellationException() {
        this(null, 1, null);
    }

    public BaseCancellationException(@Nullable String str) {
        super(str);
    }

    /**
     * Bit 1 of mask replaces str with null. The no-arg constructor passes mask 1, so its message
     * is always null.
     */
    public BaseCancellationException(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        super((mask & 1) != 0 ? null : str);
    }

    public BaseCancellationException(String str, int mask) {
        super(str);
    }

    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        setStackTrace(StackTracesKt.emptyStackTrace);
        return this;
    }
}

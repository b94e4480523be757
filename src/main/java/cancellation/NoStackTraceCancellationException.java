package cancellation;

import c4.z0_2;

import e70.x_2;

import java.util.concurrent.CancellationException;

import le0.l_2;
import le0.m_2;

@z0_2(parameters = 0)
public abstract class NoStackTraceCancellationException
    extends CancellationException
{
    public static final int stability = 8;

    public NoStackTraceCancellationException() {
        // Passes mask 1, so the message ends up null.
        this(null, 1, null);
    }

    public NoStackTraceCancellationException(@m_2 String message) {
        super(message);
    }

    // Bit 0 of mask marks the message as defaulted to null.
    public NoStackTraceCancellationException(String str, int mask, x_2 marker) {
        this((mask & 1) != 0 ? null : str);
    }

    public NoStackTraceCancellationException(String message, int flags) {
        super(message);
    }

    // Uses a shared empty stack trace instead of capturing one.
    @Override
    @l_2
    public Throwable fillInStackTrace() {
        setStackTrace(StackTraces.emptyStackTrace);
        return this;
    }
}

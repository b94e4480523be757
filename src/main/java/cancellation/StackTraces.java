/*
 * Holds one shared zero-length StackTraceElement array, reachable as a field or getter.
 */
package cancellation;

import le0.l_2;

public final class StackTraces {

    @l_2
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTrace() {
        return emptyStackTrace;
    }
}

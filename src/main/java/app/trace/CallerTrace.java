/*
 * Locates a StackTraceElement by capturing a fresh Exception at the call site. It passes that
 * Exception, with a class's simple name, to ChatRecordItem.findCaller.
 */
package app.trace;

import org.jetbrains.annotations.NotNull;

public final class CallerTrace {
    public CallerTrace() {}

    @NotNull
    public final StackTraceElement getCallerElement() {
        // A new Exception is created on each call so its stack reflects the current caller, not a
        // cached trace.
        return ChatRecordItem.findCaller(new Exception(), GroupResultItem.class.getSimpleName());
    }

    @NotNull
    public final StackTraceElement getParentCallerElement() {
        return ChatRecordItem.findCaller(new Exception(), CacheManageViewModel.class.getSimpleName());
    }

    public CallerTrace(int i) {}
}

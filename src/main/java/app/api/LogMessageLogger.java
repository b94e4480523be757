/*
 * Logger for the HTTP logging interceptor that forwards every line it receives to AppLogger at
 * error level, whatever the line contains; one shared instance is used.
 */
package app.api;

import app.util4.AppLogger;

import e70.Intrinsics;

public final class LogMessageLogger implements dd0.HttpLoggingInterceptor.Logger {
    public static final LogMessageLogger INSTANCE = new LogMessageLogger(0);

    public LogMessageLogger() {
    }

    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        AppLogger.INSTANCE.error(message);
    }

    // The argument is not used.
    public LogMessageLogger(int i) {
    }
}

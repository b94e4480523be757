/*
 * Runs a Callable and settles the completion source with its value or with any Exception it
 * throws, so a failing call still completes the source instead of escaping the thread.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class CallbackRunnable implements Runnable {
    public final CompletionSource completionSource;
    public final Callable callable;

    public CallbackRunnable(CompletionSource completionSource, Callable callable) {
        this.completionSource = completionSource;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            this.completionSource.setResult(this.callable.call());
        } catch (Exception e) {
            this.completionSource.setException(e);
        }
    }
}

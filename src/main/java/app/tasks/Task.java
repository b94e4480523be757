/*
 * Holds the outcome of an asynchronous operation, either a result or an exception, plus the
 * listeners waiting for it. Every read and write goes through one lock object.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public List listeners = new ArrayList();
    public Object result;
    public Exception exception;

    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            successful = this.complete && (this.exception == null);
        }
        return successful;
    }

    /**
     * If the task is already complete, the listener runs at once on the caller's thread while the
     * lock is held; otherwise it is queued for notifyListeners.
     */
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        synchronized (this.lock) {
            if (this.complete) {
                onCompleteListener.onComplete(this);
            } else {
                this.listeners.add(onCompleteListener);
            }
        }
        return this;
    }

    /**
     * Calls the queued listeners in order under the lock, then drops the list. A listener that
     * throws stops the loop, so later listeners are not called.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            for (OnCompleteListener<TResult> onComplete : (List<OnCompleteListener<TResult>>) this.listeners) {
                try {
                    onComplete.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            this.listeners = null;
        }
    }

    /**
     * Throws the stored exception wrapped in RuntimeException, otherwise returns the result, which
     * is null until one is set; TaskRunnable looks one level into getCause, matching this
     * wrapping.
     */
    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            obj = this.result;
        }
        return obj;
    }
}

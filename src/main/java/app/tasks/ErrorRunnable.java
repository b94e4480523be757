/*
 * Carries a failure code and message to a listener's onFailure when run; with a null listener, run
 * does nothing.
 */
package app.tasks;

public class ErrorRunnable implements Runnable {
    public final ResultListener listener;
    public final int errorCode;
    public final String errorMessage;

    public ErrorRunnable(TaskExecutors2 taskExecutors2, ResultListener resultListener, int errorCode, String errorMessage) {
        this.listener = resultListener;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onFailure(this.errorCode, this.errorMessage);
        }
    }
}

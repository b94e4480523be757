/*
 * Delivers a success value to a listener's onSuccess when run; with a null listener the value is
 * dropped.
 */
package app.tasks;

public class ResultRunnable implements Runnable {
    public final ResultListener listener;
    public final Object result;

    public ResultRunnable(TaskExecutors2 taskExecutors2, ResultListener resultListener, Object result) {
        this.listener = resultListener;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onSuccess(this.result);
        }
    }
}

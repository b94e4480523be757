/*
 * Runs a callable and routes its outcome to a ResultListener. A value goes to ResultRunnable on
 * the work executor, and failures go through TaskExecutors2.postFailure with an error code and
 * message.
 */
package app.tasks;

import java.util.concurrent.Callable;

public class TaskRunnable implements Runnable {
    public final TaskExecutors2 executors;
    public final Callable callable;
    public final ResultListener listener;

    public TaskRunnable(TaskExecutors2 taskExecutors2, Callable callable, ResultListener resultListener) {
        this.executors = taskExecutors2;
        this.callable = callable;
        this.listener = resultListener;
    }

    @Override
    public void run() {
        try {
            Object result = this.callable.call();
            this.executors.workExecutor.execute(new ResultRunnable(this.executors, this.listener, result));
        } catch (ApiException e) {
            TaskExecutors2.postFailure(this.executors, this.listener, e.code, e.message);
        } catch (Exception exception) {
            Throwable cause = exception.getCause();
            // Only one level of cause is checked, which covers an ApiException wrapped once, as
            // Task.getResult does.
            if (cause instanceof ApiException) {
                ApiException apiException = (ApiException) cause;
                TaskExecutors2.postFailure(this.executors, this.listener, apiException.code, apiException.message);
                return;
            }
            // internal error code
            TaskExecutors2.postFailure(this.executors, this.listener, 8003003, exception.getMessage());
        }
    }
}

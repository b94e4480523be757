/*
 * Executor that posts each runnable to a Handler, so the task runs later on that handler's looper
 * thread and execute returns at once.
 */
package app.tasks;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}

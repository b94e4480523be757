/*
 * Process-wide source of executors. It lazily creates one main-thread executor and one shared
 * background pool, each built once through double-checked locking on volatile fields, and also
 * makes fresh pools on request.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public final Object lock = new Object();
    public volatile Executor mainExecutor;
    public volatile ExecutorService threadExecutor;

    /**
     * Returns the same HandlerExecutor on every call, posting to the main looper.
     */
    public static Executor mainThread() {
        if (INSTANCE.mainExecutor == null) {
            synchronized (INSTANCE.lock) {
                if (INSTANCE.mainExecutor == null) {
                    INSTANCE.mainExecutor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return INSTANCE.mainExecutor;
    }

    /**
     * Ten core and ten maximum threads with an unbounded queue, so at most ten tasks run at once
     * and the rest wait; core threads may exit after one idle second.
     */
    public final ExecutorService createPool() {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(10, 10, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    /**
     * Builds a new pool on each call, unlike background, which shares one.
     */
    public static ExecutorService newThreadPool() {
        return INSTANCE.createPool();
    }

    public static Executor background() {
        if (INSTANCE.threadExecutor == null) {
            // The second null check inside the lock stops two racing callers from each creating a
            // pool.
            synchronized (INSTANCE.lock) {
                if (INSTANCE.threadExecutor == null) {
                    INSTANCE.threadExecutor = INSTANCE.createPool();
                }
            }
        }
        return INSTANCE.threadExecutor;
    }
}

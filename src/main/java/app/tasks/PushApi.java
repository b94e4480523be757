/*
 * Facade over the push service. Each public method takes the shared PushManager and its executors,
 * wraps the matching callable in a TaskRunnable and submits it to the task executor. So every call
 * returns at once, and the listener hears back through TaskRunnable's success or failure path.
 * initialize stores the options once under the manager's lock and may start a registration id
 * fetch.
 */
package app.tasks;

import android.content.Context;

import java.util.List;

public class PushApi {
    /**
     * Shared instance returned by getInstance; the public constructors can still create other
     * instances.
     */
    public static final PushApi INSTANCE = new PushApi(0);

    public PushApi() {
    }

    public static PushApi getInstance() {
        return INSTANCE;
    }

    /**
     * Delegates synchronously to the manager.
     */
    public boolean isSupported(Context context) {
        return PushManager.INSTANCE.isSupported(context);
    }

    public void initialize(Context context, boolean enabled) {
        PushManager manager = PushManager.INSTANCE;
        InitOptions initOptions = new InitOptions(0);
        // The application context is stored instead of the caller's, so the options don't hold a
        // shorter-lived context.
        initOptions.context = context.getApplicationContext();
        initOptions.enabled = enabled;
        boolean shouldFetch;
        // Only the first call sets options; later calls change nothing and never start a fetch,
        // even when enabled is true.
        synchronized (manager) {
            if (manager.options == null) {
                manager.options = initOptions;
                shouldFetch = initOptions.enabled;
            } else {
                shouldFetch = false;
            }
        }
        // The fetch is submitted outside the lock and with no listener, so nothing hears its
        // outcome.
        if (shouldFetch) {
            TaskExecutors2 executors = manager.executors;
            RegIdCallable callable = new RegIdCallable(manager, true);
            executors.taskExecutor.execute(new TaskRunnable(executors, callable, null));
        }
    }

    public void enablePush(ResultListener<Void> resultListener) {
        PushManager manager = PushManager.INSTANCE;
        TaskExecutors2 executors = manager.executors;
        EnablePushCallable callable = new EnablePushCallable(manager);
        executors.taskExecutor.execute(new TaskRunnable(executors, callable, resultListener));
    }

    public void unregister(ResultListener<Void> resultListener) {
        PushManager manager = PushManager.INSTANCE;
        TaskExecutors2 executors = manager.executors;
        UnregisterCallable callable = new UnregisterCallable(manager);
        executors.taskExecutor.execute(new TaskRunnable(executors, callable, resultListener));
    }

    public void registerAsync(ResultListener<Void> resultListener) {
        PushManager manager = PushManager.INSTANCE;
        TaskExecutors2 executors = manager.executors;
        RegisterCallable callable = new RegisterCallable(manager);
        executors.taskExecutor.execute(new TaskRunnable(executors, callable, resultListener));
    }

    public void queryStatus(ResultListener<Boolean> resultListener) {
        PushManager manager = PushManager.INSTANCE;
        TaskExecutors2 executors = manager.executors;
        QueryStatusCallable callable = new QueryStatusCallable(manager);
        executors.taskExecutor.execute(new TaskRunnable(executors, callable, resultListener));
    }

    public void fetchRegId(ResultListener<String> resultListener) {
        PushManager manager = PushManager.INSTANCE;
        TaskExecutors2 executors = manager.executors;
        // Passes false, where initialize passes true to the same callable type.
        RegIdCallable callable = new RegIdCallable(manager, false);
        executors.taskExecutor.execute(new TaskRunnable(executors, callable, resultListener));
    }

    public void fetchTags(ResultListener<List<DataInfo>> resultListener) {
        PushManager manager = PushManager.INSTANCE;
        TaskExecutors2 executors = manager.executors;
        TagsCallable callable = new TagsCallable(manager);
        executors.taskExecutor.execute(new TaskRunnable(executors, callable, resultListener));
    }

    public PushApi(int ignored) {
    }
}

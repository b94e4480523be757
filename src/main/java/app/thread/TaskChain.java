/*
 * Runs Runnables one after another, each either on the main thread or on ThreadUtil's worker pool.
 * The next task starts only after the previous action returns.
 */
package app.thread;

import java.util.LinkedList;

public class TaskChain {

  public enum ThreadMode {
    UI, SUB
  }

  public class Task {

    public final ThreadMode mode;

    public final Runnable action;

    public Task(ThreadMode mode, Runnable action) {
      this.mode = mode;
      this.action = action;
    }
  }

  /**
   * push adds at the front and runNext takes from the back, so tasks run in the order they were
   * pushed.
   */
  public LinkedList<Task> tasks = new LinkedList<Task>();

  public TaskChain pushSub(Runnable sub) {
    Task task = new Task(ThreadMode.SUB, sub);
    tasks.push(task);
    return this;
  }

  public TaskChain pushUi(Runnable ui) {
    Task task = new Task(ThreadMode.UI, ui);
    tasks.push(task);
    return this;
  }

  public void start(){
    runNext(tasks);
  }

  /**
   * Each task schedules the rest of the list only after its action returns, so an exception in an
   * action stops the chain. The list is consumed as it runs, so a chain runs once. A UI task
   * reached on the main thread runs inline.
   */
  public final void runNext(final LinkedList<Task> tasks) {
    if(!tasks.isEmpty()) {
      final Task task = tasks.removeLast();
      if (ThreadMode.UI.equals(task.mode)) {
        ThreadUtil.runOnMainThread(new Runnable() {
          @Override public void run() {
            task.action.run();
            runNext(tasks);
          }
        });
      }
      if (ThreadMode.SUB.equals(task.mode)) {
        ThreadUtil.execute(new Runnable() {
          @Override public void run() {
            task.action.run();
            runNext(tasks);
          }
        });
      }
    }
  }

  public static TaskChain create(){
    return new TaskChain();
  }
}

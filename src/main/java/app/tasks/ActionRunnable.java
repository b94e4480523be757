/*
 * Adapts an ActionHandler.Action to Runnable so it can be given to an Executor; run simply calls
 * perform.
 */
package app.tasks;

public class ActionRunnable implements Runnable {
    public final ActionHandler.Action action;

    public ActionRunnable(ActionHandler.Action action) {
        this.action = action;
    }

    @Override
    public void run() {
        this.action.perform();
    }
}

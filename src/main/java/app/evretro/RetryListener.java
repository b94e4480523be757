/*
 * Handles the two buttons of the dialog that ErrorDialogTask builds.
 */
package app.evretro;

import app.ui.ConfirmDialog;
import report.EventReporter;
import log.AppLog;

public class RetryListener implements ConfirmDialog.ButtonListener {

  public final ErrorDialogTask task;

  public RetryListener(ErrorDialogTask f1) {
    task = f1;
  }

  /**
   * Quit reports an event, then finishes the fragment with the task's texts in the order first,
   * second, content, third.
   */
  @Override public void onCancel() {
    EventReporter.getInstance().reportEvent(task.fragment.getActivity(),
        "facepage_get_flash_res_quit", null, null);
    task.fragment.finishWithError(task.firstText,
        task.secondText,
        task.content,
        task.thirdText
    );
  }

  /**
   * Retry dismisses the dialog if present and reports an event. It then sets the retrying flag and
   * enters state 2 before calling retry.
   */
  @Override public void onConfirm() {
    AppLog.d(FacePageFragment.getLogTag(), "click try again");
    if (task.fragment.errorDialog != null) {
      task.fragment.errorDialog.dismiss();
    }
    EventReporter.getInstance().reportEvent(task.fragment.getActivity(), "facepage_get_flash_res_retry", null, null);
    task.fragment.retrying = true;
    task.fragment.stateMachine.enter(2);
    task.fragment.retry();
  }
}

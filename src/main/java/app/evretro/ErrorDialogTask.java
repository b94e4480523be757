/*
 * Shows a retry-or-quit error dialog on a FacePageFragment and reuses that one dialog across runs.
 * On the first run it closes any open tip or prompt dialog. It then builds a ConfirmDialog whose
 * title and button labels come from the verify control's custom tips, and stores it in the
 * fragment. The three extra texts are kept so RetryListener can pass them on when the user quits.
 */
package app.evretro;

import com.talbezo.zhiliao.R;
import app.ui.ConfirmDialog;
import log.AppLog;

public class ErrorDialogTask implements Runnable {

  public final FacePageFragment fragment;

  public final String content;
  public final String firstText;
  public final String secondText;
  public final String thirdText;

  public ErrorDialogTask(FacePageFragment f, String content,
      String firstText, String secondText, String thirdText) {
    this.fragment = f;
    this.content = content;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override public void run() {
    // A fragment detached from its activity has no window to show the dialog in.
    if (fragment.getActivity() == null) {
      return;
    }
    // Built only on the first run; later runs skip straight to showing the stored dialog again.
    if (fragment.getErrorDialog() == null) {
      if (fragment.tipDialog != null) {
        fragment.tipDialog.dismiss();
        fragment.tipDialog = null;
      }
      if (fragment.promptDialog != null) {
        fragment.promptDialog.dismiss();
        fragment.promptDialog = null;
      }
      ConfirmDialog dialog = new ConfirmDialog(fragment.getActivity());
      dialog.title = fragment.verifyControl.getCustomTips().kyc_internet_error;
      dialog.content = content;
      dialog.confirmText = fragment.verifyControl.getCustomTips().kyc_try_again;
      dialog.cancelText = fragment.verifyControl.getCustomTips().kyc_no_more;
      fragment.errorDialog = dialog;
      dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
      dialog.setListener(new RetryListener(this));
    }
    // Checked again after construction, so nothing is shown while the activity is finishing.
    if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
      return;
    }
    AppLog.d(FacePageFragment.TAG, "mDialog.show()");
    fragment.errorDialog.show();
  }
}

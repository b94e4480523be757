/*
 * Bridges callbacks from the face-verification session to the FacePageFragment. Most callbacks
 * move to the main thread through ThreadUtil.runOnMainThread before touching the fragment. Several
 * of them drop the call when the activity is gone or finishing. b and h instead call the fragment
 * directly on whatever thread invokes them.
 */
package app.evretro;

import app.thread.ThreadUtil;
import com.tencent.cloud.huiyansdkface.facelight.provider.e_2;
import com.tencent.cloud.huiyansdkface.facelight.provider.h_2;
import com.tencent.cloud.huiyansdkface.facelight.provider.i_2;
import com.tencent.cloud.huiyansdkface.facelight.provider.k_2;
import log.AppLog;

public class SessionListener implements k_2 {

  public final FacePageFragment fragment;

  public SessionListener(FacePageFragment f) {
    fragment = f;
  }

  /**
   * Stores the finish code, reason, message and JSON on the fragment, then stops detection and
   * pose state and ends the session. Because the finish fields are set first, they are in place by
   * the time state 6 is entered. Unlike most callbacks here, it makes no activity check.
   */
  @Override public void a(String code, String str, String msg, String json) {
    AppLog.d(FacePageFragment.getLogTag(), "will finished!" + str);
    ThreadUtil.runOnMainThread(new Runnable() {
      @Override public void run() {
        fragment.setFinishCode(code);
        fragment.finishReason = str;
        fragment.finishMessage = msg;
        fragment.finishJson = json;
        h_2.a();
        fragment.getChildFragmentManager();
        fragment.verifyControl.setDetecting(false);
        fragment.verifyControl.setPoseDetected(false);
        fragment.endSession();
        fragment.stateMachine.enter(6);
      }
    });
  }

  @Override public void b() {
    AppLog.d(FacePageFragment.getLogTag(), "wbasrcount onStartAnswer()---------");
    fragment.onStartAnswer();
  }

  /**
   * Sets restarting before calling restart; both are skipped when the activity is gone or
   * finishing.
   */
  @Override public void c(e_2 event) {
    AppLog.d(FacePageFragment.getLogTag(), "will onRestart");
    ThreadUtil.runOnMainThread(new Runnable() {
      @Override public void run() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
          return;
        }
        fragment.restarting = true;
        fragment.restart(event);
      }
    });
  }

  @Override public void d(final boolean show) {
    ThreadUtil.runOnMainThread(new Runnable() {
      @Override public void run() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
          return;
        }
        fragment.updateTip(show);
      }
    });
  }

  /**
   * Follows the same teardown as a finish, but clears any pending task and hands the exception to
   * handleNativeException instead of entering state 6. No activity check is made.
   */
  @Override public void e(e_2 ex) {
    AppLog.d(FacePageFragment.getLogTag(), "will onNativeException:" + ex.g);
    ThreadUtil.runOnMainThread(new Runnable() {
      @Override public void run() {
        h_2.a();
        fragment.getChildFragmentManager();
        fragment.getVerifyControl().setDetecting(false);
        if (fragment.pendingTask != null) {
          fragment.pendingTask = null;
        }
        fragment.endSession();
        fragment.handleNativeException(ex);
      }
    });
  }

  @Override public void f() {
    ThreadUtil.runOnMainThread(new Runnable() {
      @Override public void run() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
          return;
        }
        fragment.onPrepared();
      }
    });
  }

  /**
   * When loading is shown, the status bar is set to status -1 before the loading view is updated.
   */
  @Override public void g(final boolean show) {
    ThreadUtil.runOnMainThread(new Runnable() {
      @Override public void run() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
          return;
        }
        if (show) {
          fragment.getStatusBar().setStatus(-1);
        }
        fragment.updateLoading(show);
      }
    });
  }

  /**
   * Runs on the caller's thread: marks the answer as started, then forwards the request text,
   * number and callback.
   */
  @Override public void h(String str, int num, i_2 callback) {
    fragment.onStartAnswer();
    fragment.onAsrRequest(str, num, callback);
  }
}

/*
 * Receives pose-detection results for a FacePageFragment and moves the page on when a pose
 * completes.
 */
package app.evretro;

import com.tencent.cloud.huiyansdkface.facelight.provider.j_2;
import com.tencent.cloud.huiyansdkface.facelight.provider.l_2;
import com.tencent.youtu.ytposedetect.YTPoseDetectInterface;
import worker.ThreadRunner;

public class PoseListener implements l_2 {

  public final FacePageFragment fragment;

  public PoseListener(FacePageFragment f) {
    fragment = f;
  }

  @Override public void a(int status, j_2 model) {
    fragment.getVerifyControl().setPoseDetected(true);
    // Every status marks a pose as detected, but only status 2 moves things on. In that case
    // progress goes to 20, the detector is reset on a worker thread, the model goes to resultSink
    // if one is set, and the state machine gets the status last.
    if (status != 2) {
      return;
    }
    fragment.onPoseFinished();
    fragment.updateProgress(20);
    ThreadRunner.post(new Runnable() {
      @Override public void run() {
        YTPoseDetectInterface.reset();
      }
    });
    if (fragment.resultSink != null) {
      fragment.resultSink.onResult(model);
    }
    fragment.stateMachine.handleStatus(status);
  }
}

/*
 * Returns a new CameraV1Controller on every createController call and keeps no state of its own.
 */
package app.camera4;

import device.CameraController;
import device.CameraProvider;

public class CameraV1Provider implements CameraProvider {
  @Override
  public CameraController createController() {
    return new CameraV1Controller();
  }
}

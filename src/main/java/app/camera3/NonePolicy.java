/*
 * A selection policy that never picks anything: select always returns null, so a PriorityChain
 * moves past it.
 */
package app.camera3;

import java.util.List;

import device.CameraDevice;
import policy.SelectionPolicy;

public class NonePolicy<T> implements SelectionPolicy<T>
{
  /**
   * Shared raw-typed instance; both constructors ignore their arguments.
   */
  public static NonePolicy NONE = new NonePolicy<>(0);

  public NonePolicy() {}

  public NonePolicy(int i) {}

  @Override
  public T select(List<T> available, CameraDevice device) {
    return null;
  }
}

/*
 * Selects one fixed target value, returning it only when the available list holds an element equal
 * to it and null otherwise.
 */
package app.camera3;

import java.util.List;

import device.CameraDevice;
import policy.SelectionPolicy;

public class PreferredValue<T> implements SelectionPolicy<T>
{
  public T target;

  public PreferredValue(T target)
  {
    this.target = target;

    // The check runs after assignment but still throws before the object is usable; select relies
    // on target being non-null for equals.
    if (target == null)
      throw new IllegalArgumentException("target cannot be null");
  }

  @Override
  public T select(List<T> available, CameraDevice cameraDevice)
  {
    if ((available != null) && (available.size() != 0))
    {
      for (T av : available) {
        if (this.target.equals(av)) {
          // Returns its own target, not the matched list element, so an equal but distinct
          // instance in the list is never handed back.
          return this.target;
        }
      }
    }

    return null;
  }
}
